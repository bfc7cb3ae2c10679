/*
 * Shows entry names as tiles in yi or ji styling and opens a query page for the tapped name. The
 * adapter's yiMode is copied into each holder just before binding. bindData uses it for text
 * colour and tile background, and onItemClick sends it with the name to the "/wnl/yiJiQuery"
 * route. setYiMode rebinds all rows only when the mode changes.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;

import app.router.RouterManager;

import app.util.ResourceSafeUtils;

import resources.ColorIds;
import resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * @desc 宜忌 item 适配器
 */
public class AlmanacYiJiItemAdapter extends BaseAdapter<String, AlmanacYiJiItemAdapter.YiJiItemViewHolder> {
    /**
     * Defaults to true; AlmanacYiJiDetailAdapter sets it on each bind of its detail rows.
     */
    public boolean yiMode = true;

    @Override
    public void onBindViewHolder(@NonNull YiJiItemViewHolder holder, int position) {
        // Stored before the base bind so that bindData and later clicks use the current mode.
        holder.setYiMode(yiMode);
        super.onBindViewHolder(holder, position);
    }

    @NonNull
    @Override
    public YiJiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_yiji, parent, false);
        return new YiJiItemViewHolder(view);
    }

    public static class YiJiItemViewHolder extends BaseViewHolder<String> {

        public TextView nameText;
        public RelativeLayout container;

        public ImageView marriageIcon;

        public boolean yiMode = true;

        public YiJiItemViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ViewIds.tv_name);
            container = itemView.findViewById(ViewIds.rl_container);
            marriageIcon = itemView.findViewById(ViewIds.iv_marriage);
        }

        @Override
        public void bindData(String data, int position) {
            //嫁娶标识
            if (TextUtils.equals(data,"嫁娶")){
                  // Only an exact match shows the marker. Every other value, including null, hides
                  // it, which also clears a marker left on a recycled holder.
                  marriageIcon.setVisibility(View.VISIBLE);
            }else{
                marriageIcon.setVisibility(View.GONE);
            }
            setTextOrDefault(nameText, data, "");
            // The mode picks the text colour and the tile background together, so the two always
            // match.
            if (yiMode) {
                nameText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.yi_text));
                container.setBackgroundResource(DrawableIds.bg_yi_item);
            } else {
                nameText.setTextColor(ResourceSafeUtils.getColorSafe(ColorIds.ji_text));
                container.setBackgroundResource(DrawableIds.bg_ji_item);
            }
        }

        @Override
        public void onItemClick(String data, int position) {
            super.onItemClick(data, position);
            // Passes the mode stored at this holder's last bind along with the tapped name.
            RouterManager.getInstance()
                    .build("/wnl/yiJiQuery")
                    .withBoolean("isYiMode", yiMode)
                    .withString("name", data)
                    .navigation();
        }

        public void setYiMode(boolean yiMode) {
            this.yiMode = yiMode;
        }
    }

    /**
     * AlmanacYiJiDetailAdapter calls this on every detail-row bind, and the equality check keeps
     * unchanged modes from triggering another full refresh.
     */
    public void setYiMode(boolean yiMode) {
        if (this.yiMode != yiMode) {
            this.yiMode = yiMode;
            notifyDataSetChanged();
        }
    }

}
