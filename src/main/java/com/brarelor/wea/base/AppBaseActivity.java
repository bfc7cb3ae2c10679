package com.brarelor.wea.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brarelor.baselib.base.ImmersiveBaseActivity;

/**
 * Base of the app shell's screens: once the binding is shown, initViews sets the screen up.
 */
public abstract class AppBaseActivity extends ImmersiveBaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public void initViews() {
    }

    public boolean useStatusBarColor() {
        return true;
    }

    @Override
    public boolean isStatusBarColored() {
        return useStatusBarColor();
    }
}
