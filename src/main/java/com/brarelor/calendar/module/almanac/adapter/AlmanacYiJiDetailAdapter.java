/*
 * Shows a list of YiJiBean rows in three layouts. Rows typed "ADSDK" load an ad into a container,
 * and "IMAGE" rows inflate an image layout that binds nothing. Every other row shows an icon
 * chosen by id, a label and a three-column grid of entry strings, backed by a nested
 * AlmanacYiJiItemAdapter. The adapter-level yiMode flag travels down at bind time:
 * onBindViewHolder copies it into null-type detail holders, and their bindData passes it to the
 * nested item adapter before handing over the entries. setYiMode notifies a full data-set change,
 * and only when the value actually changes.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.module.almanac.bean.YiJiBean;

import resources.IconIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import util.DensityUtil;

import adloader.AdHelper;

import app.adsdk.AdRequest;

/**
 * @desc 宜忌详情 适配器
 */
public class AlmanacYiJiDetailAdapter extends BaseAdapter<YiJiBean, BaseViewHolder<YiJiBean>> {

    /**
     * Page-wide yiMode flag, copied into each plain detail holder at bind time; change it
     * through setYiMode so bound rows get refreshed.
     */
    public boolean yiMode = true;

    /**
     * Maps the bean's type string to a view type with exact, case-sensitive matching. "ADSDK"
     * gives 1 and "IMAGE" gives 2. A null list, a null type or any other string gives 0. For
     * example, a bean typed "IMAGE" gets view type 2 and the image holder, while one typed "image"
     * gets type 0 and the plain detail holder.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            YiJiBean bean = items.get(position);
            if (bean.getType() != null) {
                if (bean.getType().equals("ADSDK")) {
                    return 1;
                } else if (bean.getType().equals("IMAGE")) {
                    return 2;
                }
            }
        }
        return 0;
    }

    /**
     * Only rows with a null type get the yiMode flag, since only those use
     * AlmanacYiJiDetailViewHolder. The cast below depends on getItemViewType sending null-type
     * rows to type 0.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (items.get(position).getType() == null) {
            ((AlmanacYiJiDetailViewHolder) holder).setYiMode(yiMode);
        }
        // The flag is stored before this call, so any bindData run from here already sees the
        // current yiMode.
        super.onBindViewHolder(holder, position);
    }

    /**
     * A row with an unrecognised non-null type also gets the plain detail holder, but it is not
     * given the yiMode flag in onBindViewHolder.
     */
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yiji_detail_ad, parent, false);
            return new AlmanacYiJiDetailADViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yiji_detail_image, parent, false);
            return new AlmanacYiJiDetailImageViewHolder(view);
        } else {
            // View type 0 and any unexpected value both inflate the plain detail layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yiji_detail, parent, false);
            return new AlmanacYiJiDetailViewHolder(view);
        }
    }

    /**
     * Plain detail row holding an icon, a label and a nested grid. The grid's adapter is created
     * once per holder and reused for every row this holder is recycled into.
     */
    public static class AlmanacYiJiDetailViewHolder extends BaseViewHolder<YiJiBean> {

        public ImageView icon;
        public TextView label;
        public RecyclerView list;

        public final AlmanacYiJiItemAdapter itemAdapter;

        /**
         * Set by the outer adapter before each bind and read only in bindData.
         */
        public boolean yiMode = true;

        public AlmanacYiJiDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(ViewIds.iv_icon);
            label = itemView.findViewById(ViewIds.tv_label);
            list = itemView.findViewById(ViewIds.recycler_view);
            itemAdapter = new AlmanacYiJiItemAdapter();
            // Three columns, so entries wrap every third item; seven entries make rows of 3, 3 and
            // 1.
            list.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
            list.setAdapter(itemAdapter);
        }

        @Override
        public void bindData(YiJiBean data, int position) {
            if (data == null) {
                return;
            }
            // Ids 1 to 6 each pick their own icon. Any other id leaves the icon as it was, either
            // the layout's default or the image from an earlier bind of this recycled holder.
            switch (data.getId()) {
                case 1:
                    icon.setImageResource(IconIds.ic_yiji_one);
                    break;
                case 2:
                    icon.setImageResource(IconIds.ic_yiji_two);
                    break;
                case 3:
                    icon.setImageResource(IconIds.ic_yiji_three);
                    break;
                case 4:
                    icon.setImageResource(IconIds.ic_yiji_four);
                    break;
                case 5:
                    icon.setImageResource(IconIds.ic_yiji_five);
                    break;
                case 6:
                    icon.setImageResource(IconIds.ic_yiji_six);
                    break;
            }
            setTextOrDefault(label, data.getLabel(), "");
            if (itemAdapter != null) {
                // The mode is handed over before the items, so the grid's entries bind with this
                // row's styling.
                itemAdapter.setYiMode(yiMode);
                itemAdapter.setItems(data.getList());
            }
        }

        /**
         * Only stores the value; it takes effect on the next bindData.
         */
        public void setYiMode(boolean yiMode) {
            this.yiMode = yiMode;
        }
    }

    /**
     * Ad row that requests an ad into its container on every bind, reusing one AdHelper per
     * holder.
     */
    public static class AlmanacYiJiDetailADViewHolder extends BaseViewHolder<YiJiBean> {

        public FrameLayout adContainer;

        /**
         * Created lazily on the first bind and kept for later binds of the same holder.
         */
        public AdHelper adLoader;

        public AlmanacYiJiDetailADViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(ViewIds.fl_ad_container);
        }

        @Override
        public void bindData(YiJiBean data, int position) {
            if (adLoader == null){
                adLoader = new AdHelper();
            }
            // The width is the screen width after DensityUtil.pxToDp, minus 20. If the conversion
            // returns 360, the request width is 340.
            AdRequest request = new AdRequest.Builder()
                    .setPlacement("ad_jiri_list")
                    .setWidth(DensityUtil.pxToDp(itemView.getContext(),DensityUtil.getScreenWidth(itemView.getContext())) - 20)
                    .setHeight(0)
                    .setContainer(adContainer)
                    .build();
            // The holder's context is cast to Activity, so this row must be inflated under an
            // Activity context; any other context throws ClassCastException here.
            adLoader.show((Activity) itemView.getContext(), null, request, "宜忌列表");
        }
    }
    /**
     * Image row whose content comes only from its inflated layout, since bindData sets nothing.
     */
    public static class AlmanacYiJiDetailImageViewHolder extends BaseViewHolder<YiJiBean> {

        public AlmanacYiJiDetailImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(YiJiBean data, int position) {

        }
    }

    /**
     * Skipping the notify when the mode is unchanged avoids rebinding every row on repeated calls
     * with the same value.
     */
    public void setYiMode(boolean yiMode) {
        if (this.yiMode != yiMode) {
            this.yiMode = yiMode;
            notifyDataSetChanged();
        }
    }
}
