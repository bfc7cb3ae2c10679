/*
 * Shows the menu's functions as a vertical list that steps forward one item every five seconds on
 * the main thread. bindData stores the item count, resets the position and restarts the timed
 * task. Each run of the task reschedules itself, so the cycle keeps going after a single bind. The
 * list is handed to the adapter in both branches of bindData.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarelor.calendar.databinding.ItemMainNewScrollBinding;
import com.brarelor.calendar.module.calendar.adapter.CalendarHotNewsAdapter;
import com.brarelor.calendar.module.calendar.adapter.CalendarQueryAdapter;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;

import app.calendar.CalendarMenu;

/**
 * description：热门新闻流
 */
public class CalendarHotNewViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {

    public final ItemMainNewScrollBinding binding;
    public final CalendarHotNewsAdapter adapter;
    public final LinearLayoutManager layoutManager;
    /**
     * Read and advanced only by autoScrollTask; -1 means the next run shows item 0.
     */
    public int currentPosition = 0;
    public int itemCount = 0;
    /**
     * Tied to the main looper so that scrolling happens on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Auto-scroll that advances one item every 5 seconds and wraps back to item 0 after the last
     * item.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() { // 滚动到指定位置
            // currentPosition runs from -1 up to the last index, so with 3 items it visits 0,1,2
            // and then 0 again.
            if (currentPosition >= itemCount - 1) {
                currentPosition = -1;
            }
            // Jumps straight to the next item without animation.
            layoutManager.scrollToPosition(++currentPosition);

            handler.postDelayed(this, 5000); // 每5秒执行一次
        }
    };

    public CalendarHotNewViewHolder(@NonNull ItemMainNewScrollBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        adapter = new CalendarHotNewsAdapter(new CalendarQueryAdapter.FuncDiff());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Nested scrolling is turned off so the inner list does not pass its scrolling to the
        // enclosing scroll parent.
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void bindData(CalendarMenu menu, int position) {
        if (menu.getFuncs() != null && menu.getFuncs().size() > 0) {
            binding.getRoot().setVisibility(View.VISIBLE);
            itemCount = menu.getFuncs().size();
            this.currentPosition = -1;
            // Removing any pending run before posting stops a rebound holder from running two
            // cycles at once, which would double the scroll rate.
            handler.removeCallbacks(autoScrollTask);
            // The first run comes five seconds after binding and moves the list to item 0.
            handler.postDelayed(autoScrollTask, 5000);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
        adapter.submitList(menu.getFuncs());
    }
}
