/*
 * Wraps a FrameLayout root for ViewBinding. getRoot returns the public, reassignable rootView
 * field, which is null until it is set.
 */
package com.brarelor.calendar.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentConstellationWeekBinding implements ViewBinding {
    @NonNull
    public FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
