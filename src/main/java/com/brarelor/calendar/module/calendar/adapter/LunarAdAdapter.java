/*
 * Shows ad entries as icon-and-title items and routes taps to AdClickHandler. The holder loads the
 * image URL with GlideUtils and sets the title. Its onItemClick override runs the base handling
 * first, then passes the tapped ad on unchanged.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;

import app.util.GlideUtils;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import ads.AdClickHandler;

public class LunarAdAdapter extends BaseAdapter<ADDataBean.InnerListAd, LunarAdAdapter.LunarAdViewHolder> {

    @NonNull
    @Override
    public LunarAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_icon_title, parent, false);
        return new LunarAdViewHolder(view);
    }

    public static class LunarAdViewHolder extends BaseViewHolder<ADDataBean.InnerListAd> {

        private ImageView iconView;
        private TextView titleView;

        public LunarAdViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds.iv_icon);
            titleView = itemView.findViewById(ViewIds.tv_title);
        }

        @Override
        public void bindData(ADDataBean.InnerListAd data, int position) {
            // A null ad is skipped, so the recycled view keeps its previous image and title.
            if (data != null) {

                GlideUtils.loadImage(iconView, data.getImg());
                setText(titleView, data.getTitle());
            }
        }

        @Override
        public void onItemClick(ADDataBean.InnerListAd item, int position) {
            // Calling super first keeps BaseViewHolder's own click handling. The item then goes to
            // the ad handler as it is, with no copying of fields as in the FuncBean adapters.
            super.onItemClick(item, position);
            AdClickHandler.getInstance().handleAdClick(item);
        }
    }
}
