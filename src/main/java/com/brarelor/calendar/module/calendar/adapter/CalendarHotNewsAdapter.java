/*
 * Shows each hot-news entry as one text row and turns a tap into the shared ad click flow. The
 * ListAdapter holds the current FuncBean list and diffs updates with the callback passed in;
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item at that
 * position to the holder. On a tap the holder copies the item into an InnerListAd, passes it to
 * AdClickHandler, then records an analytics event that carries the title.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.databinding.ItemCalendarHotNewsBinding;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import ads.AdClickHandler;

public class CalendarHotNewsAdapter extends ListAdapter<FuncBean, CalendarHotNewsAdapter.CalendarHotNewsViewHolder> {

    /**
     * The callback decides, when a new list is submitted, which rows are the same item and whether
     * their content changed.
     */
    public CalendarHotNewsAdapter(@NonNull DiffUtil.ItemCallback<FuncBean> diffCallback) {
        super(diffCallback);
    }

    @NonNull
    @Override
    public CalendarHotNewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCalendarHotNewsBinding binding = ItemCalendarHotNewsBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new CalendarHotNewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CalendarHotNewsViewHolder holder, int position) {
        FuncBean item = getItem(position);
        holder.bindData(item);
    }

    public class CalendarHotNewsViewHolder extends RecyclerView.ViewHolder {

        private final ItemCalendarHotNewsBinding binding;

        public CalendarHotNewsViewHolder(@NonNull ItemCalendarHotNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(FuncBean item) {
            binding.itemText.setText(item.getTitle());
            // Only the text view is clickable, not the whole row. The listener is replaced on
            // every bind because it captures this item, so a recycled row never opens the entry it
            // showed before.
            binding.itemText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The ad handler takes an InnerListAd, so the five fields it reads are copied
                    // one by one, with the share description standing in as the ad description.
                    ADDataBean.InnerListAd inner = new ADDataBean.InnerListAd();
                    inner.setTitle(item.getTitle());
                    inner.setType(item.getType());
                    inner.setImg(item.getImgUrl());
                    inner.setUrl(item.getLinkUrl());
                    inner.setDesc(item.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(inner);
                    reportNewsClick(item.getTitle());
                }
            });
        }

        private void reportNewsClick(String title) {
            Map<String, String> params = new HashMap<>();
            params.put("key_main_hot_news", title);
            MobclickAgent.onEvent(itemView.getContext(), "id_main", params);
        }
    }
}
