package com.brarelor.baselib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.quli.zstqt.R;

/**
 * Binding activity that draws under the status bar, tinting it with getStatusBarColor when
 * isStatusBarColored says so and leaving it transparent otherwise.
 */
public abstract class ImmersiveBaseActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar bar = ImmersionBar.with(this);
        if (isStatusBarColored()) {
            bar.statusBarColor(getStatusBarColor());
        } else {
            // the content shows through, so the icons are drawn dark to stay readable
            bar.transparentStatusBar().statusBarDarkFont(true);
        }
        bar.init();
    }

    public boolean isStatusBarColored() {
        return true;
    }

    /** A colour resource id. */
    public int getStatusBarColor() {
        return R.color.status_bar_color;
    }
}
