/*
 * Shows operation items as list rows with an image, a title and an optional description, and hands
 * a tapped row to AdClickHandler. The description view is shown only when the item has non-empty
 * text. A null item leaves the row's views unchanged.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.text.TextUtils;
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
 * @desc 运营列表位适配器
 */
public class OperationListAdapter extends BaseAdapter<ADDataBean.InnerListAd, OperationListAdapter.OperationListViewHolder> {

    @NonNull
    @Override
    public OperationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_operation_list, parent, false);
        return new OperationListViewHolder(view);
    }

    public static class OperationListViewHolder extends BaseViewHolder<ADDataBean.InnerListAd> {

        public ImageView icon;
        public TextView title;
        public TextView desc;

        public OperationListViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.iv_image);
            title = itemView.findViewById(ViewIds.tv_title);
            desc = itemView.findViewById(ViewIds.tv_desc);
        }

        @Override
        public void bindData(ADDataBean.InnerListAd data, int position) {
            // A null item skips binding, so a recycled row would keep the previous image, title
            // and description.
            if (data != null) {
                GlideUtils.loadImage(icon, data.getImg());
                setText(title, data.getTitle());
                // Visibility is set in both branches: null or empty text hides the view, and a
                // later item with text shows it again on the same recycled holder.
                if (!TextUtils.isEmpty(data.getDesc())){
                    desc.setVisibility(View.VISIBLE);
                    setText(desc, data.getDesc());
                }else{
                    desc.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onItemClick(ADDataBean.InnerListAd data, int position) {
            super.onItemClick(data, position);
            // The whole item is passed on after the base click handling, the same as in the grid
            // adapter.
            AdClickHandler.getInstance().handleAdClick(data);
        }
    }
}
