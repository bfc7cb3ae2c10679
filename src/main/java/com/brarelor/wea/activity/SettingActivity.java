package com.brarelor.wea.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.wea.fragment.SettingsFragment;
import com.quli.zstqt.R;

/**
 * Opened through the router path "/wnl/setting" (the mine hub's 设置): the settings of the main
 * screen's 工具 tab on a screen of their own.
 */
@Route(path = "/wnl/setting")
public class SettingActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.settingContainer, new SettingsFragment()).commit();
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_setting, null);
        return () -> root;
    }
}
