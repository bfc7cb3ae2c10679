/*
 * Carries only its RelativeLayout root, mutable and not final; no view lookup or inflation happens
 * here, so rootLayout stays null until assigned.
 */
package com.brarelor.baselib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLibPopWebviewLongClickMenuBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
