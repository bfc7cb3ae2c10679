/*
 * Shows constellation summaries as label and description pairs. ConstellationContentAdapter
 * creates one of these adapters for each summary row and fills it with up to four entries.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.module.calendar.bean.ConstellationBean;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The adapter only inflates the layout; all binding happens in the holder.
 */
public class ConstellationSummaryAdapter extends BaseAdapter<ConstellationBean.Summary, ConstellationSummaryAdapter.ConstellationSummaryViewHolder> {

    @NonNull
    @Override
    public ConstellationSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.item_constellation_summary, parent, false);
        return new ConstellationSummaryViewHolder(view);
    }

    public static class ConstellationSummaryViewHolder extends BaseViewHolder<ConstellationBean.Summary> {

        private TextView labelView;
        private TextView descView;

        public ConstellationSummaryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The summary layout's tv_name view shows the label, and its tv_content view shows the
            // description.
            labelView = itemView.findViewById(ViewIds.tv_name);
            descView = itemView.findViewById(ViewIds.tv_content);
        }

        @Override
        public void bindData(ConstellationBean.Summary data, int position) {
            // A null entry returns early, leaving whatever the recycled view last showed.
            if (data == null) {
                return;
            }

            setText(labelView, data.getLabel());
            setText(descView, data.getDesc());
        }
    }
}
