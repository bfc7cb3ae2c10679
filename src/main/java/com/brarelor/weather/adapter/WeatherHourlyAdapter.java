/*
 * Shows hourly forecasts in a RecyclerView. Submitted lists are diffed with HourlyDiffUtil, and
 * each row is inflated at a seventh of the parent's width. Binding writes the condition text, the
 * hour label, a whole-degree temperature and a weather icon.
 */
package com.brarelor.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.weather.bean.response.HourlyForecast;
import com.brarelor.weather.databinding.ItemWeatherBinding;

import weather.WeatherMapper;

/**
 * 小时天气
 */
public final class WeatherHourlyAdapter extends ListAdapter<HourlyForecast, WeatherHourlyAdapter.WeatherHourlyHolder> {

    public WeatherHourlyAdapter() {
        // ListAdapter runs the diff when a new list is submitted, so rows are matched by data_time
        // rather than rebuilt.
        super(new HourlyDiffUtil());
    }

    public static final class WeatherHourlyHolder extends RecyclerView.ViewHolder {

        public final ItemWeatherBinding binding;

        public WeatherHourlyHolder(ItemWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemWeatherBinding getBinding() {
            return binding;
        }

        public final void bind(@NonNull HourlyForecast hourlyForecast) {
            binding.valueText.setText(hourlyForecast.getText());
            binding.titleText.setText(hourlyForecast.getData_time());
            // The cast truncates toward zero: 23.7 shows as 23°C and -1.6 as -1°C.
            String subtitle = ((int) hourlyForecast.getTemp_fc()) + "°C";
            binding.subtitleText.setText(subtitle);
            // The icon comes from the forecast code through WeatherMapper.getWeatherBackground.
            binding.icon.setImageResource(WeatherMapper.getWeatherBackground(hourlyForecast.getCode()));

        }
    }

    @NonNull
    @Override
    public WeatherHourlyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemWeatherBinding binding = ItemWeatherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        final WeatherHourlyHolder holder = new WeatherHourlyHolder(binding);
        // Integer division drops the remainder, so both a 700 px and a 705 px parent give 100 px
        // items. The width is read when each holder is created, so holders made before a resize
        // keep their old width.
        int parentWidth = parent.getWidth();
        ViewGroup.LayoutParams layoutParams = holder.getBinding().getRoot().getLayoutParams();
        // 每屏显示 7 个小时项
        layoutParams.width = parentWidth / 7;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WeatherHourlyHolder holder, int position) {
        HourlyForecast hourlyForecast = getItem(position);
        holder.bind(hourlyForecast);
    }
}
