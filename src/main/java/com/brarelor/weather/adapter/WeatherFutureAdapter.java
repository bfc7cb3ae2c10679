/*
 * Feeds a ViewPager2 with one page per daily forecast. Each page is a WeatherFutureFragment built
 * from that day's entry and the city name, and the page count is the list size.
 */
package com.brarelor.weather.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.brarelor.weather.bean.response.DayWeatherResp;
import com.brarelor.weather.fragment.WeatherFutureFragment;

import java.util.List;

public final class WeatherFutureAdapter extends FragmentStateAdapter {

    /**
     * The caller's list is kept by reference, so later changes to it show up in getItemCount and
     * createFragment.
     */
    public final List<DayWeatherResp.DailyFcst> dailyFcsts;
    public final String city;

    public WeatherFutureAdapter(FragmentActivity fragmentActivity,
                                List<DayWeatherResp.DailyFcst> dailyFcstList,
                                String city) {
        super(fragmentActivity);
        this.dailyFcsts = dailyFcstList;
        this.city = city;
    }

    @Override
    public @NonNull
    Fragment createFragment(int position) {
        // Throws if the list has shrunk below position since the pager last read getItemCount.
        DayWeatherResp.DailyFcst dailyFcst = dailyFcsts.get(position);
        // An empty list gives zero pages, so this is never called.
        return WeatherFutureFragment.Companion.newInstance(dailyFcst, city);
    }

    @Override
    public int getItemCount() {
        return dailyFcsts.size();
    }
}
