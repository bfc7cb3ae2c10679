package com.brarelor.calendar.module.almanac;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityYiJiHourBinding;
import com.brarelor.calendar.module.almanac.adapter.AlmanacYiJiHourAdapter;

import calendar2.CalendarRepository;
import manager.AccountManager;

/**
 * 时辰宜忌: the twelve two-hour periods of the almanac's day (AccountManager), each with its luck,
 * gods and 宜/忌.
 */
@Route(path = "/wnl/yiJiHour")
public class YiJiHourActivity extends BaseActivity {

    @Override
    public ViewBinding createViewBinding() {
        return ActivityYiJiHourBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityYiJiHourBinding binding = (ActivityYiJiHourBinding) getViewBinding();
        AlmanacYiJiHourAdapter adapter = new AlmanacYiJiHourAdapter();
        binding.hourList.setLayoutManager(new LinearLayoutManager(this));
        binding.hourList.setAdapter(adapter);
        adapter.setItems(CalendarRepository.getInstance().getHourAlmanacs(AccountManager.getInstance().getSelectedDate().getCalendar()));
    }
}
