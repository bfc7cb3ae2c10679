package com.brarelor.calendar.module.almanac;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityYiJiQueryBinding;
import com.brarelor.calendar.module.almanac.adapter.AlmanacYiJiQueryAdapter;

import java.util.Calendar;
import java.util.List;

import calendar2.CalendarRepository;
import model.CalendarDayInfo;

/**
 * 吉日查询: the days from today on (at most 200 ahead) whose 宜 (isYiMode) or 忌 holds name.
 */
@Route(path = "/wnl/yiJiQuery")
public class YiJiQueryActivity extends BaseActivity {

    @Autowired
    public boolean isYiMode;

    @Autowired
    public String name;

    @Override
    public ViewBinding createViewBinding() {
        return ActivityYiJiQueryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        ActivityYiJiQueryBinding binding = (ActivityYiJiQueryBinding) getViewBinding();
        Calendar start = Calendar.getInstance();
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DATE, 200);
        List<CalendarDayInfo> days = CalendarRepository.getInstance().findAlmanacInfos(start, end, name, isYiMode);
        binding.queryTextFirst.setText(isYiMode ? "宜" : "忌");
        binding.queryTextSecond.setText(name);
        binding.queryTextThird.setText(days.size() + "天");
        AlmanacYiJiQueryAdapter adapter = new AlmanacYiJiQueryAdapter();
        binding.queryList.setLayoutManager(new LinearLayoutManager(this));
        binding.queryList.setAdapter(adapter);
        adapter.setItems(days);
    }
}
