package com.brarelor.weather.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.base.ImmersiveBaseActivity;
import com.brarelor.weather.adapter.WeatherFutureAdapter;
import com.brarelor.weather.bean.response.DayWeatherResp;
import com.brarelor.weather.databinding.ActivityWeatherFutureBinding;
import com.brarelor.weather.databinding.ItemWeatherFutureTabBinding;
import com.brarelor.weather.model.WeatherFutureModel;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

/**
 * The 15-day forecast of one city, a page per day (route /weather/weather_future, opened by a tap
 * on the WeatherView curve with the days, the tapped day and the city as extras).
 */
@Route(path = "/weather/weather_future")
public class WeatherFutureActivity extends ImmersiveBaseActivity {

    @Override
    public ViewBinding createViewBinding() {
        return ActivityWeatherFutureBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWeatherFutureBinding binding = (ActivityWeatherFutureBinding) getViewBinding();
        ArrayList<DayWeatherResp.DailyFcst> days = getIntent().getParcelableArrayListExtra("dailyFcstList");
        String city = getIntent().getStringExtra("city");
        binding.textView.setText(city);
        binding.imageView.setOnClickListener(v -> finish());
        WeatherFutureModel.Companion.getInstance().loadForecast(city);
        binding.viewPager.setAdapter(new WeatherFutureAdapter(this, days, city));
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            ItemWeatherFutureTabBinding tabBinding = ItemWeatherFutureTabBinding.inflate(LayoutInflater.from(this), null, false);
            tabBinding.firstText.setText(days.get(position).getWeek());
            tabBinding.secondText.setText(days.get(position).getDate());
            tab.setCustomView(tabBinding.getRoot());
        }).attach();
        binding.viewPager.setCurrentItem(Math.max(0, Math.min(getIntent().getIntExtra("position", 0), days.size() - 1)), false);
    }
}
