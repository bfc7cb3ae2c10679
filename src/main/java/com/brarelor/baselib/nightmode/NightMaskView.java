/*
 * Plain frame view filled with the night-mask color, which the activity adds to and removes from
 * the window's decor view; attaching and detaching both ignore a null parent.
 */
package com.brarelor.baselib.nightmode;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.util.AppContextHolder;

import app.ColorRes2;

public class NightMaskView extends FrameLayout {
    public NightMaskView(@NonNull Context context) {
        super(context);
        initBackground(context);
    }

    public final void initBackground(Context context) {
        if (context == null) {
            return;
        }

        // The color comes from the application-wide holder, not from the passed context; the
        // context only decides whether any background is set.
        setBackgroundColor(AppContextHolder.getColor(ColorRes2.night_mask));
    }

    public void removeFrom(ViewGroup decorView) {
        if (decorView == null) {
            return;
        }
        decorView.removeView(this);
    }

    public void attachTo(ViewGroup decorView) {
        if (decorView == null) {
            return;
        }
        // Added as the last child, which a ViewGroup draws above its earlier children by default.
        decorView.addView(this);
    }
}
