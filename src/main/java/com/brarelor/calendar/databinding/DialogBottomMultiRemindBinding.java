/*
 * Wraps a ConstraintLayout root for ViewBinding. getRoot returns whatever is in the public,
 * non-final rootView field, which starts as null until assigned.
 */
package com.brarelor.calendar.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogBottomMultiRemindBinding implements ViewBinding {
    @NonNull
    public ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
