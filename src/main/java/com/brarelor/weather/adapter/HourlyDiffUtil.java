/*
 * Tells a RecyclerView list adapter how to diff two lists of hourly forecasts. Entries are the
 * same slot when their data_time matches, and a row is redrawn only when the two forecasts no
 * longer compare equal.
 */
package com.brarelor.weather.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.brarelor.weather.bean.response.HourlyForecast;

import kotlin.jvm.internal.Intrinsics;

/**
 * 小时天气
 */
public final class HourlyDiffUtil extends DiffUtil.ItemCallback<HourlyForecast> {

    @Override
    public boolean areContentsTheSame(HourlyForecast oldItem, HourlyForecast newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(HourlyForecast oldItem, HourlyForecast newItem) {
        return Intrinsics.areEqual(oldItem.getData_time(), newItem.getData_time());
    }

}
