/*
 * A web-page activity that takes all its behavior from BaseAgentWebViewActivity and returns null
 * from both overrides, so it supplies neither a parent layout nor a view binding.
 */
package com.brarelor.ad.web;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.base.web.BaseAgentWebViewActivity;

public class YYAdH5Activity extends BaseAgentWebViewActivity {
    @NonNull
    @Override
    public ViewGroup getParentLayout() {
        return null;
    }

    @Nullable
    @Override
    public ViewBinding createViewBinding() {
        return null;
    }
}
