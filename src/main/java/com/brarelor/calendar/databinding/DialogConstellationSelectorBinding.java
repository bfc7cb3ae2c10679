/*
 * Wraps a LinearLayout root for ViewBinding. getRoot hands back whatever the public rootView field
 * holds, which is null until a caller assigns it.
 */
package com.brarelor.calendar.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogConstellationSelectorBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
