/*
 * Shows a plain list of ApiModernModel.Item rows, with each key as the title and its description
 * as the content. It is the nested adapter behind the other list in AlmanacModernAdapter, which
 * hands it a whole list on each bind.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.core.db.mdoel.api.ApiModernModel;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AlmanacModernOtherAdapter extends BaseAdapter<ApiModernModel.Item, AlmanacModernOtherAdapter.AlmanacModernOtherViewHolder> {

    @Override
    public @NonNull
    AlmanacModernOtherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_modern_other, parent, false);
        return new AlmanacModernOtherViewHolder(inflate);
    }

    public static class AlmanacModernOtherViewHolder extends BaseViewHolder<ApiModernModel.Item> {
        public TextView titleView;
        public TextView contentView;

        public AlmanacModernOtherViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.tv_title);
            contentView = itemView.findViewById(ViewIds.tv_content);
        }

        /**
         * Bind data
         */
        @Override
        public void bindData(ApiModernModel.Item item, int position) {
            // A null entry binds nothing. Otherwise the key and description are each set with ""
            // passed as the fallback.
            if (null != item) {
                setTextOrDefault(titleView, item.getKey(), "");
                setTextOrDefault(contentView, item.getDesc(), "");
            }
        }
    }
}
