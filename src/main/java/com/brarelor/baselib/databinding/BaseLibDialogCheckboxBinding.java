/*
 * Holds only a LinearLayout root in a non-final field with no bind or inflate, so getRoot()
 * returns null until rootLayout is assigned.
 */
package com.brarelor.baselib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLibDialogCheckboxBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
