/*
 * Wraps a NestedScrollView root for ViewBinding. getRoot returns the public rootView field, which
 * stays null until a caller stores a view in it.
 */
package com.brarelor.calendar.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentConstellationTodayBinding implements ViewBinding {
    @NonNull
    public NestedScrollView rootView;

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
