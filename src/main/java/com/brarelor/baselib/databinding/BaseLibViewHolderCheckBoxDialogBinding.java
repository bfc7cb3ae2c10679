/*
 * Keeps just a LinearLayout root in a writable field with no bind or inflate, so getRoot() yields
 * null until rootLayout is set.
 */
package com.brarelor.baselib.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLibViewHolderCheckBoxDialogBinding implements ViewBinding {
    @NonNull
    public LinearLayout rootLayout;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
