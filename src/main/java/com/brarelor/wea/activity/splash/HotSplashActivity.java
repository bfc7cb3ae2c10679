package com.brarelor.wea.activity.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Shown over the app when it comes back from the background (AppLifecycleMonitor); it closes at
 * once, which leaves the user on the screen they were on.
 */
@Route(path = "/wea/hotSplash")
public class HotSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
