/*
 * Base activity that lays a full-window mask over its content while night mode is on. It registers
 * with the shared night-mode manager from onCreate until onDestroy. It applies the manager's
 * current state right after creation, so a new screen opens in the right mode.
 */
package com.brarelor.baselib.nightmode;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.brarelor.baselib.base.BaseActivity;

import nightmode.NightModeListener;
import nightmode.NightModeManager;

public abstract class BaseNightModeActivity extends BaseActivity implements NightModeListener {

    /**
     * A new mask is stored here each time night mode is applied. Switching night mode off reads
     * this field to remove the mask.
     */
    public NightMaskView nightMask;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NightModeManager.getInstance().addListener(this);
        applyNightMode(NightModeManager.getInstance().isNightMode());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NightModeManager.getInstance().removeListener(this);

    }


    public final void applyNightMode(boolean isNightMode) {
        // The decor view is the window's root, so a mask added there covers the whole screen,
        // content view included.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        if (isNightMode) {
            nightMask = new NightMaskView(this);

            nightMask.attachTo(decorView);
        } else if (nightMask != null) {
            nightMask.removeFrom(decorView);
        }

    }

}
