/*
 * Builds the calendar tab's list of cards, where each CalendarMenu item's id serves as its view
 * type and selects both the layout and the holder class. onCreateViewHolder maps the ids 1000 to
 * 1011, except 1003, to dedicated card holders and sends any other id to DefaultViewHolder, which
 * binds nothing. The provider set through setListener reaches the news and feed holders only when
 * they are created. The line-ad holder is also kept, so that stopLinAdScroll can reach it from
 * outside the list.
 */
package com.brarelor.calendar.module.calendar.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;
import com.brarelor.calendar.databinding.ItemMainNewScrollBinding;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarAdViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarConstellationViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarHolidayViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarHotNewViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarLinAdViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarLunarViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarNewAdapter;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarQueryViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.CalendarYunViewHolder;
import com.brarelor.calendar.module.calendar.adapter.viewholder.NewsViewHolder;

import app.calendar.CalendarMenu;

import feed.FeedLayoutIds;

import app.resources.LayoutIds;

public class CalendarTabAdapter extends BaseAdapter<CalendarMenu, CalendarTabAdapter.BaseCalendarViewHolder> {

    /**
     * Null until a line-ad card has first been inflated.
     */
    private CalendarLinAdViewHolder linAdHolder;
    /**
     * Handed to the 1005 and 1010 holders at creation only; a later setListener call does not
     * reach holders that already exist.
     */
    private NewsViewHolder.FragmentManagerProvider listener;

    @Override
    public int getItemViewType(int position) {
        // Without a list the base class's view type is returned. Otherwise the item's id is the
        // view type, so items sharing an id also share one pool of recycled views.
        return items != null ? items.get(position).getId() : super.getItemViewType(position);
    }

    @Override
    @NonNull
    public BaseCalendarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseCalendarViewHolder holder;
        // For example, an item with id 1007 inflates item_calendar_query and gets a
        // CalendarQueryViewHolder, while an id with no branch, such as 1003, falls through to the
        // default card.
        if (1000 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar, parent, false);
            holder = new CalendarViewHolder(view);
        } else if (1001 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_lunar, parent, false);
            holder = new CalendarLunarViewHolder(view);
        } else if (1004 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_ad, parent, false);
            holder = new CalendarAdViewHolder(view);
        } else if (1002 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_constellation, parent, false);
            holder = new CalendarConstellationViewHolder(view);
        } else if (1006 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_yun, parent, false);
            holder = new CalendarYunViewHolder(view);
        } else if (1007 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_query, parent, false);
            holder = new CalendarQueryViewHolder(view);
        } else if (1008 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_holiday, parent, false);
            holder = new CalendarHolidayViewHolder(view);
        } else if (1005 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_news, parent, false);
            holder = new NewsViewHolder(view);
            ((NewsViewHolder)holder).setManagerProvider(listener);
        } else if (1010 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(FeedLayoutIds.item_calendar_feed, parent, false);
            holder = new CalendarNewAdapter(view);
            ((CalendarNewAdapter)holder).setFragmentManagerProvider(listener);
        } else if (1009 == viewType) {
            // This card is built from a generated binding instead of a layout id. Like the other
            // cards, it is inflated against the parent without being attached.
            holder = new CalendarHotNewViewHolder(ItemMainNewScrollBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        } else if (1011 == viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_line_ad, parent, false);
            holder = new CalendarLinAdViewHolder(view);
            // Only the most recently created line-ad holder is kept; if more than one exists,
            // earlier ones no longer receive stopLinAdScroll.
            linAdHolder = (CalendarLinAdViewHolder) holder;
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_calendar_default, parent, false);
            holder = new DefaultViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCalendarViewHolder holder, int position) {
        // Adds nothing to BaseAdapter's binding.
        super.onBindViewHolder(holder, position);
    }

    /**
     * Call before the news and feed cards are first created, since the value is read only in
     * onCreateViewHolder.
     */
    public void setListener(NewsViewHolder.FragmentManagerProvider listener) {
        this.listener = listener;
    }

    /**
     * Fallback for ids that have no dedicated card. The default layout is shown, and bindData
     * leaves it as it was inflated.
     */
    public static class DefaultViewHolder extends BaseCalendarViewHolder {

        public DefaultViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(CalendarMenu item, int position) {

        }
    }

    /**
     * Common type for every card holder above, which lets onCreateViewHolder return any of them
     * through one variable.
     */
    public static abstract class BaseCalendarViewHolder extends BaseViewHolder<CalendarMenu> {

        public BaseCalendarViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Stops the auto scroll of the kept line-ad holder; does nothing before that card has been
     * created.
     */
    public void stopLinAdScroll() {
        if (linAdHolder != null) {
            linAdHolder.stopAutoScroll();
        }
    }
}
