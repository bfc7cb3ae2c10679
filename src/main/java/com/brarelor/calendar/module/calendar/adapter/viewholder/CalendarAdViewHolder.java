/*
 * Loads an ad into the container of each ad row and names the placement after the menu label. The
 * ad helper is created on the first bind and reused by later binds of the same holder.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;

import app.calendar.CalendarMenu;

import app.resources.ViewIds;

import util.DensityUtil;

import adloader.AdHelper;

import app.adsdk.AdRequest;

public class CalendarAdViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {
    public FrameLayout adContainer;
    public AdHelper adLoader;

    public CalendarAdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(ViewIds.adContainer);
    }

    @Override
    public void bindData(CalendarMenu menu, int position) {
        if (adLoader == null) {
            adLoader = new AdHelper();
        }
        String pageName = menu.getLabel();
        // An empty or null label falls back to a fixed placement name.
        if (TextUtils.isEmpty(pageName)) {
            pageName = "wea_cla_lunar";
        }
        // The requested width is the screen width in dp less 20, and the height is passed as 0.
        AdRequest adRequest = new AdRequest.Builder()
                .setPlacement(pageName)
                .setWidth(DensityUtil.px2dp(itemView.getContext(), DensityUtil.getScreenWidth(itemView.getContext())) - 20)
                .setHeight(0)
                .setContainer(adContainer)
                .build();
        // The cast needs the row to be inflated with an Activity context; the last argument tags
        // the request with the row position.
        adLoader.show((Activity) itemView.getContext(), null, adRequest, "日历列表" + position);
    }
}
