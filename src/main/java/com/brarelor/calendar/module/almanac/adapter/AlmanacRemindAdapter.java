/*
 * Lists reminder rows and header rows from FuncBean entries, choosing the row kind from the bean's
 * title. An empty or null title makes the entry a header that shows its share description. Any
 * other title is split on "|", and the part after the first bar is shown and made clickable. A tap
 * builds an ADDataBean.InnerListAd from the bean, passes it to AdClickHandler, and reports the
 * shown text to Umeng analytics.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import ads.AdClickHandler;

public class AlmanacRemindAdapter extends ListAdapter<FuncBean, RecyclerView.ViewHolder> {

    @Override
    public int getItemViewType(int position) {
        FuncBean item = getItem(position);
        // TextUtils.isEmpty is true for both null and "", so both map to view type 11. Every other
        // title uses RecyclerView.Adapter's default type of 0.
        if (TextUtils.isEmpty(item.getTitle())) {
            return 11;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class, which matches what onCreateViewHolder built for that
        // position's view type.
        if (holder instanceof AlmanacRemindViewHolder) {
            ((AlmanacRemindViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof AlmanacRemindHeaderViewHolder) {
            ((AlmanacRemindHeaderViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 11 is the header type chosen in getItemViewType; every other type gets a reminder row.
        if (viewType == 11) {
            return new AlmanacRemindHeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_remind_header, parent, false));
        }
        return new AlmanacRemindViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_remind, parent, false));
    }

    /**
     * The callback decides item identity and content equality when a new list is submitted.
     */
    public AlmanacRemindAdapter(@NonNull DiffUtil.ItemCallback<FuncBean> diffCallback) {
        super(diffCallback);
    }

    public static class AlmanacRemindViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public AlmanacRemindViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_remind);
        }

        public void bind(FuncBean item) {
            // Only reached for non-empty titles, since empty ones become headers. The bar is
            // escaped because split takes a regular expression. For example, "Move|Good day to
            // move" shows "Good day to move", and "a|b|c" shows "b".
            String[] split = item.getTitle().split("\\|");
            // With no "|" the text and click listener are cleared, so a recycled holder drops
            // the previous item's text and listener.
            if (split.length > 1) {
                textView.setText(split[1]);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ADDataBean.InnerListAd innerListAd = new ADDataBean.InnerListAd();
                        // The ad title is the shown part split[1], not the whole bean title.
                        innerListAd.setTitle(split[1]);
                        innerListAd.setType(item.getType());
                        innerListAd.setImg(item.getImgUrl());
                        innerListAd.setUrl(item.getLinkUrl());
                        innerListAd.setDesc(item.getShareDesc());
                        AdClickHandler.getInstance().handleAdClick(innerListAd);
                        trackEvent(AlmanacRemindViewHolder.this,split[1]);
                    }
                });
            } else {
                textView.setText(null);
                textView.setOnClickListener(null);
            }

        }

        /**
         * Sends one analytics event with the clicked text under its own event id and map key,
         * separate from those used by the news and tips adapters.
         */
        public final void sendEvent(String content) {
            Map<String, String> map = new HashMap<>();
            map.put("key_almanac_list", content);
            MobclickAgent.onEvent(itemView.getContext(), "id_almanac", map);
        }

        /**
         * Static helper that only forwards to sendEvent on the given holder.
         */
        public static void trackEvent(AlmanacRemindViewHolder holder, String content) {
            holder.sendEvent(content);
        }
    }

    public static class AlmanacRemindHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public AlmanacRemindHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(ViewIds.tv_remind);
        }

        /**
         * Shows the share description, since the title is empty for every entry that reaches this
         * header row.
         */
        public void bind(FuncBean item) {
            textView.setText(item.getShareDesc());
        }
    }
}
