/*
 * getRoot returns the FrameLayout stored in rootView; this class never assigns it, so it stays
 * null until set.
 */
package com.brarelor.calendar.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNoBgAdBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
