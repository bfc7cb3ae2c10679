/*
 * Wraps a plain View root for ViewBinding. getRoot returns the current value of the public
 * rootView field, which is null until something assigns it.
 */
package com.brarelor.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CalendarViewTinyNumberPickerBinding implements ViewBinding {
    @NonNull
    public View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
