/*
 * Lists yi or ji entries as key and description rows, colouring the key by a mode fixed when the
 * adapter is built. The adapter passes its mode to every holder it creates, so all rows of one
 * adapter share one colour. AlmanacModernAdapter builds one instance with mode 1 and one with mode
 * 2.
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

import app.util.ResourceSafeUtils;

import resources.ColorIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AlmanacModernYiJiAdapter extends BaseAdapter<ApiModernModel.Item, AlmanacModernYiJiAdapter.AlmanacModernYiJiViewHolder> {

    /**
     * 1 selects the yi colour; any other value selects the ji colour.
     */
    public final int mode;

    public AlmanacModernYiJiAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public @NonNull
    AlmanacModernYiJiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_modern_yiji, parent, false);
        // Each new holder receives the adapter's mode, so the colour choice never needs to look
        // back at the adapter.
        return new AlmanacModernYiJiViewHolder(inflate, mode);
    }

    public static class AlmanacModernYiJiViewHolder extends BaseViewHolder<ApiModernModel.Item> {

        public final int mode;

        public TextView titleView;
        public TextView contentView;

        public AlmanacModernYiJiViewHolder(@NonNull View itemView, int mode) {
            super(itemView);
            this.mode = mode;
            titleView = itemView.findViewById(ViewIds.tv_title);
            contentView = itemView.findViewById(ViewIds.tv_content);
        }

        /**
         * Bind data
         */
        @Override
        public void bindData(ApiModernModel.Item item, int position) {
            // The colour is applied before the null check, so it is set even for a null item. Mode
            // 2, or any value other than 1, falls to the ji branch.
            if (mode == 1) {
                titleView.setTextColor(ResourceSafeUtils
                        .getColorSafe(ColorIds.almanac_yi));
            } else {
                titleView.setTextColor(ResourceSafeUtils
                        .getColorSafe(ColorIds.almanac_ji));
            }
            if (null != item) {
                setTextOrDefault(titleView, item.getKey(), "");
                setTextOrDefault(contentView, item.getDesc(), "");
            }
        }
    }
}
