/*
 * Wraps a LinearLayout root for ViewBinding. getRoot returns whatever was last stored in the
 * public, mutable rootView field, which starts as null.
 */
package com.brarelor.calendar.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CalendarDialogAlertTimePickerBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
