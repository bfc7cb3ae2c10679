/*
 * Shows a list of HolidayAllDetailBean entries, each as a title over its content text. The list
 * passed to the constructor is stored by reference and read directly. Later changes to it reach
 * the screen only after the owner calls a notify method on this adapter.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.module.mine.bean.HolidayAllBean;

import java.util.ArrayList;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class HolidayDetailAdapter extends RecyclerView.Adapter<HolidayDetailAdapter.HolidayDetailViewHolder> {

    public final Context context;
    public final ArrayList<HolidayAllBean.HolidayAllDetailBean> items;

    public HolidayDetailAdapter(Context context, ArrayList<HolidayAllBean.HolidayAllDetailBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull HolidayDetailViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list. There is no null guard here, so a null list throws
        // NullPointerException on the first count.
        return items.size();
    }

    @NonNull
    @Override
    public HolidayDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HolidayDetailViewHolder(LayoutInflater.from(context).inflate(LayoutIds.layoutHolidayDetail, parent, false));
    }

    public static class HolidayDetailViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView contentView;

        public HolidayDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.holidayDetailTitle);
            contentView = itemView.findViewById(ViewIds.holidayDetailContent);
        }

        public void bind(HolidayAllBean.HolidayAllDetailBean bean) {
            // Both views are overwritten on every bind, so a recycled holder shows no earlier
            // entry's text.
            titleView.setText(bean.getTitle());
            contentView.setText(bean.getContent());
        }

    }

}
