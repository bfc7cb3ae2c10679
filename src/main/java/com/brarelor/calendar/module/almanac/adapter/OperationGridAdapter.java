/*
 * Shows operation items as grid cells with an icon and a title, and hands a tapped item to
 * AdClickHandler. Each cell loads the item's image through GlideUtils and sets its title. A null
 * item leaves the cell's views as they were.
 */
package com.brarelor.calendar.module.almanac.adapter;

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

/**
 * @desc 运营网格位适配器
 */
public class OperationGridAdapter extends BaseAdapter<ADDataBean.InnerListAd, OperationGridAdapter.OperationGridViewHolder> {

    @NonNull
    @Override
    public OperationGridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_operation_grid, parent, false);
        return new OperationGridViewHolder(view);
    }

    public static class OperationGridViewHolder extends BaseViewHolder<ADDataBean.InnerListAd> {

        public ImageView icon;
        public TextView title;

        public OperationGridViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.iv_icon);
            title = itemView.findViewById(ViewIds.tv_grid_title);
        }

        @Override
        public void bindData(ADDataBean.InnerListAd data, int position) {
            // A null item skips binding entirely, so a recycled cell would keep the previous icon
            // and title.
            if (data != null) {
                GlideUtils.loadImage(icon, data.getImg());
                setText(title, data.getTitle());
            }
        }

        @Override
        public void onItemClick(ADDataBean.InnerListAd data, int position) {
            super.onItemClick(data, position);
            // The whole item is passed on after the base click handling, so routing depends on
            // what AdClickHandler reads from it.
            AdClickHandler.getInstance().handleAdClick(data);
        }
    }
}
