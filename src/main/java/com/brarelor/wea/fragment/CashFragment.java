/*
 * Provides BaseFragment with a FragmentCashBinding built from the supplied inflater and container,
 * with attachToParent passed as false.
 */
package com.brarelor.wea.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.wea.databinding.FragmentCashBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CashFragment extends BaseFragment {

    public static final Companion Companion = new Companion(null);
    public int selectedItem = 1;

    @Override
    public void initView() {

    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Fails fast with the parameter name if the inflater is null, before any inflation is
        // tried.
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentCashBinding binding = FragmentCashBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    /**
     * The Companion holds no state; its marker-taking constructor simply delegates to the
     * no-argument one.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
