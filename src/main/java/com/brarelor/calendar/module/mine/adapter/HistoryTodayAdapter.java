/*
 * Lists HistoryToday entries as a date and a title per row, backed by ListAdapter. New lists are
 * diffed with HistoryDiff: rows are matched by title, and a matched row is rebound only when
 * equals reports a change. There is one view type, so every holder is a HistoryTodayViewHolder.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.module.mine.bean.HistoryToday;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class HistoryTodayAdapter extends ListAdapter<HistoryToday, RecyclerView.ViewHolder> {

    public final Context context;

    public HistoryTodayAdapter(Context context, @NonNull HistoryDiff diffCallback) {
        super(diffCallback);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HistoryTodayViewHolder) holder).bind(getItem(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HistoryTodayViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutHistoryToday, parent, false));
    }

    public static class HistoryTodayViewHolder extends RecyclerView.ViewHolder {

        public final View dividerView;
        public final TextView dateView;
        public final TextView titleView;

        public HistoryTodayViewHolder(@NonNull View itemView) {
            super(itemView);

            dividerView = itemView.findViewById(ViewIds.historyDivider);
            dateView = itemView.findViewById(ViewIds.historyDate);
            titleView = itemView.findViewById(ViewIds.historyTitle);
        }

        /**
         * INVISIBLE hides the first divider but keeps its space in the layout, so every row is
         * laid out with the same divider slot.
         */
        public void bind(HistoryToday item, int position) {
            // The first row has no divider above it.
            dividerView.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);

            // A null item leaves the recycled holder's earlier date and title on screen.
            if (item != null) {
                dateView.setText(item.getDate());
                titleView.setText(item.getTitle());
            }
        }
    }

    public static class HistoryDiff extends DiffUtil.ItemCallback<HistoryToday> {

        @Override
        public boolean areItemsTheSame(@NonNull HistoryToday oldItem, @NonNull HistoryToday newItem) {
            // Titles must be non-null here. Two entries with the same title count as the same row
            // and are then compared by areContentsTheSame.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull HistoryToday oldItem, @NonNull HistoryToday newItem) {
            // This is asked only for rows already matched by title; a false result makes the
            // adapter rebind that row with the new item.
            return oldItem.equals(newItem);
        }

    }

}
