package com.brarelor.calendar.module.almanac;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityAlmanacCompassBinding;
import com.brarelor.calendar.module.almanac.weight.CompassView;

/**
 * The compass of the almanac's day: the dial turns with the orientation sensor while the screen is
 * in front. type (0 财神, 1 喜神, 2 福神, 3 阳贵) picks the god whose tab leads; without it none
 * does. A tap on a tab picks that god.
 */
@Route(path = "/wnl/almanacCompass")
public class AlmanacCompassActivity extends BaseActivity {

    @Autowired
    public int type = -1;

    public CompassView compass;

    @Override
    public ViewBinding createViewBinding() {
        return ActivityAlmanacCompassBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        compass = ((ActivityAlmanacCompassBinding) getViewBinding()).compassView;
        TextView[] tabs = {compass.tabCaiShen, compass.tabXiShen, compass.tabFuShen, compass.tabYangGui, compass.tabYinGui};
        for (int i = 0; i < tabs.length; i++) {
            int position = i;
            tabs[i].setOnClickListener(v -> compass.selectTab(position));
        }
        compass.selectTab(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        compass.start();
    }

    @Override
    public void onPause() {
        compass.stop();
        super.onPause();
    }
}
