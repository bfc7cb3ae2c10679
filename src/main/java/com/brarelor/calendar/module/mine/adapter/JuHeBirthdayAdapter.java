/*
 * Shows JuHeBean entries either as a title with HTML-rendered content or, when the title is empty,
 * as an ad slot. getItemViewType returns 12 for ad entries, onCreateViewHolder inflates the ad
 * layout for 12, and onBindViewHolder dispatches on the holder's class. The ad placement and label
 * start at fixed values and can be replaced through setAdConfig; ad holders read them at bind
 * time. New lists are diffed with JuHeBirthdayDiff, which matches entries by title.
 */
package com.brarelor.calendar.module.mine.adapter;

import android.app.Activity;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.module.mine.bean.JuHeBean;

import adloader.AdHelper;

import app.adsdk.AdRequest;

import util.DensityUtil;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class JuHeBirthdayAdapter extends ListAdapter<JuHeBean, RecyclerView.ViewHolder> {

    /**
     * Passed as the AdRequest placement; bookTitle is passed to AdHelper.show alongside it.
     */
    public String adUnitId = "ad_birthday_book";
    public String bookTitle = "生日书";

    public JuHeBirthdayAdapter(@NonNull JuHeBirthdayDiff diffCallback) {
        super(diffCallback);
    }

    // Items without a title are ad slots.
    @Override
    public int getItemViewType(int position) {
        if (TextUtils.isEmpty(getItem(position).getTitle())) {
            return 12;
        }
        // Content rows fall back to the default view type 0.
        return super.getItemViewType(position);
    }

    /**
     * No refresh is triggered, so new values apply only to ad slots bound after this call.
     */
    public void setAdConfig(String adUnitId, String bookTitle) {
        this.adUnitId = adUnitId;
        this.bookTitle = bookTitle;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatching on the holder class means any other holder type is skipped without binding.
        if (holder instanceof JuHeBirthdayViewHolder) {
            ((JuHeBirthdayViewHolder) holder).bind(getItem(position));
        } else if (holder instanceof JuHeBirthdayADViewHolder) {
            ((JuHeBirthdayADViewHolder) holder).bind(getItem(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 12) {
            // Layouts are inflated with the parent's context, since this adapter holds no Context
            // of its own.
            return new JuHeBirthdayADViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layoutJuHeAd, parent, false));
        } else {
            return new JuHeBirthdayViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.layoutJuHeBirthday, parent, false));
        }
    }

    public static class JuHeBirthdayViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView contentView;

        public JuHeBirthdayViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(ViewIds.birthdayTitle);
            contentView = itemView.findViewById(ViewIds.birthdayContent);
        }

        public void bind(JuHeBean item) {
            titleView.setText(item.getTitle());
            // From API 24, these flags separate div, list, list item, heading, blockquote and
            // paragraph blocks with a single line break. Older versions use the one-argument form
            // with its legacy spacing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentView.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                        | Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH));
            } else {
                contentView.setText(Html.fromHtml(item.getContent()));
            }
        }

    }

    public static class JuHeBirthdayDiff extends DiffUtil.ItemCallback<JuHeBean> {

        @Override
        public boolean areItemsTheSame(@NonNull JuHeBean oldItem, @NonNull JuHeBean newItem) {
            // All ad entries share an empty title, so any two ad entries match as the same item
            // and are then compared by equals.
            return oldItem.getTitle().equals(newItem.getTitle());
        }

        @Override
        public boolean areContentsTheSame(@NonNull JuHeBean oldItem, @NonNull JuHeBean newItem) {
            return oldItem.equals(newItem);
        }

    }

    /**
     * Non-static so bind reads the adapter's current adUnitId and bookTitle.
     */
    public class JuHeBirthdayADViewHolder extends RecyclerView.ViewHolder {

        public AdHelper adHelper;

        public final FrameLayout adContainer;

        public JuHeBirthdayADViewHolder(@NonNull View itemView) {
            super(itemView);

            adContainer = itemView.findViewById(ViewIds.birthdayAdContainer);
        }

        public void bind(JuHeBean juHeBean) {
            // The AdHelper is created on the first bind and reused by this holder afterwards.
            if (adHelper == null) {
                adHelper = new AdHelper();
            }

            // Width is the screen width in dp minus 20. For example, a 1080 px screen at density 3
            // gives 360 dp, so 340 is requested.
            final AdRequest request = new AdRequest.Builder()
                    .setPlacement(adUnitId)
                    .setWidth(DensityUtil.pxToDp(itemView.getContext(), DensityUtil.getScreenWidth(itemView.getContext())) - 20)
                    .setHeight(0)
                    .setContainer(adContainer)
                    .build();
            // The item view's context must be an Activity, or this cast throws ClassCastException.
            adHelper.show((Activity) itemView.getContext(), null, request, bookTitle);
        }

    }

}
