/*
 * Drives a row of section titles where the entry at selectedIndex is drawn fully opaque and the
 * rest at half alpha. The adapter keeps the selection and copies it into each holder just before
 * binding, so holders need no reference back to the adapter. Items are the same AlmanacModernItem
 * objects the modern list uses, and only their text is read here.
 */
package com.brarelor.calendar.module.almanac.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class AlmanacModernIndexAdapter extends BaseAdapter<AlmanacModernAdapter.AlmanacModernItem, AlmanacModernIndexAdapter.AlmanacModernIndexViewHolder> {

    /**
     * Starts at 0, so the first entry is highlighted until setSelectedIndex is called.
     */
    public int selectedIndex;

    @Override
    public void onBindViewHolder(@NonNull AlmanacModernIndexViewHolder holder, int position) {
        // Set before the base bind, so the comparison in bindData uses the current selection
        // instead of one left over from the holder's previous bind.
        holder.setSelectedIndex(selectedIndex);
        super.onBindViewHolder(holder, position);
    }

    @Override
    public @NonNull
    AlmanacModernIndexViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_almanac_modern_index, parent, false);
        return new AlmanacModernIndexViewHolder(inflate);
    }

    public static class AlmanacModernIndexViewHolder extends BaseViewHolder<AlmanacModernAdapter.AlmanacModernItem> {

        public TextView titleView;

        public RelativeLayout container;

        public int selectedIndex;

        public AlmanacModernIndexViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.tv_title);
            container = itemView.findViewById(ViewIds.rl_container);
        }

        @Override
        public void bindData(AlmanacModernAdapter.AlmanacModernItem item, int position) {
            setTextOrDefault(titleView, item.getText(), "");
            // For example, with selectedIndex 2, position 2 gets alpha 1 and positions 0, 1 and 3
            // get 0.5.
            if (position == selectedIndex) {
                container.setAlpha(1);
            } else {
                container.setAlpha(0.5f);
            }
        }

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }
    }

    public void setSelectedIndex(int selectedIndex) {
        // Does nothing when the index is unchanged. Otherwise every row rebinds, so both the old
        // and the new selection update their alpha.
        if (this.selectedIndex != selectedIndex) {
            this.selectedIndex = selectedIndex;
            notifyDataSetChanged();
        }
    }
}
