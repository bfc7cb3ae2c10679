/*
 * Exposes only a RelativeLayout root through getRoot(); the field is writable and starts null, as
 * nothing here inflates or binds views.
 */
package com.brarelor.baselib.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BaseLibViewTitleBinding implements ViewBinding {
    @NonNull
    public RelativeLayout rootLayout;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
