/*
 * Lists FuncBean entries as icon-and-title items whose taps go through the shared ad click flow
 * and are reported twice. The caller supplies the diff callback, such as FuncDiff below, and an
 * event key. Each bind loads the image URL, sets the title and attaches a listener for that item.
 * On a tap the item is copied into an InnerListAd for AdClickHandler, then reportClick logs one
 * event through StatisticHelper and one analytics event whose parameter name is the caller's key.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.baselib.statistic.StatisticHelper;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ads.AdClickHandler;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.util.GlideUtils;

public class CalendarQueryAdapter extends ListAdapter<FuncBean, CalendarQueryAdapter.CalendarQueryViewHolder> {

    /**
     * Set per adapter instance and used as the parameter name for the tapped title in the
     * analytics event.
     */
    private final String eventKey;

    public CalendarQueryAdapter(@NonNull DiffUtil.ItemCallback<FuncBean> diffCallback, @NonNull String eventKey) {
        super(diffCallback);
        this.eventKey = eventKey;
    }

    @NonNull
    @Override
    public CalendarQueryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_icon_title, parent, false);
        return new CalendarQueryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarQueryViewHolder holder, int position) {
        FuncBean item = getItem(position);
        holder.bindData(item);
    }

    /**
     * Declared as an inner class rather than a static one because reportClick reads the outer
     * adapter's eventKey.
     */
    public class CalendarQueryViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iconView;
        private final TextView titleView;

        public CalendarQueryViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(ViewIds.iv_icon);
            titleView = itemView.findViewById(ViewIds.tv_title);
        }

        public void bindData(FuncBean item) {

            GlideUtils.loadImage(iconView, item.getImgUrl());
            titleView.setText(item.getTitle());
            // The listener is replaced on each bind because it captures this item, and it covers
            // the whole row rather than one child view.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ADDataBean.InnerListAd inner = new ADDataBean.InnerListAd();
                    inner.setTitle(item.getTitle());
                    inner.setType(item.getType());
                    inner.setImg(item.getImgUrl());
                    inner.setUrl(item.getLinkUrl());
                    inner.setDesc(item.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(inner);
                    reportClick(item.getTitle());
                }
            });
        }

        private void reportClick(String title) {
            // Each tap is reported twice: here as a "click" event with the title as its value and
            // "mine" as the third argument, then as the analytics event below.
            StatisticHelper.onEventWithValue("click", title, "mine");
            Map<String, String> params = new HashMap<>();
            params.put(eventKey, title);
            MobclickAgent.onEvent(itemView.getContext(), "id_main", params);
        }
    }

    public static class FuncDiff extends DiffUtil.ItemCallback<FuncBean> {

        /**
         * Identity rests on the title alone, and Objects.equals treats two null titles as equal,
         * so any two untitled entries count as the same item.
         */
        @Override
        public boolean areItemsTheSame(@NonNull FuncBean oldItem, @NonNull FuncBean newItem) {
            // Header items (the almanac's recommendation groups) have no title.
            return Objects.equals(oldItem.getTitle(), newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull FuncBean oldItem, @NonNull FuncBean newItem) {
            // Change detection delegates to FuncBean.equals, so a row with the same title is
            // redrawn only when that comparison reports a difference.
            return oldItem.equals(newItem);
        }
    }
}
