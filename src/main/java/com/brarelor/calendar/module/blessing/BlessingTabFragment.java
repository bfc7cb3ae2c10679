/*
 * Supplies the blessing tab's layout through createBinding. In the initView hook it makes the
 * status bar transparent behind the layout's status-bar placeholder view and gives it light,
 * non-dark icons.
 */
package com.brarelor.calendar.module.blessing;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.calendar.databinding.FragmentTabBlessingBinding;

import app.resources.ColorRes2;
import app.resources.ViewIds;

public class BlessingTabFragment extends BaseFragment {
    public final void initStatusBar() {
        // Without a root view there is no placeholder to look up, so styling is skipped rather
        // than failing.
        if (getView() == null) {
            return;
        }
        ImmersionBar.with(getActivity()).statusBarView(getView().findViewById(ViewIds.statusBarView)).statusBarColor(ColorRes2.statusBarColor).statusBarDarkFont(false).statusBarAlpha(0.f).init();
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false leaves attaching the root view to the fragment host. Passing true would
        // also add it to the container here.
        return FragmentTabBlessingBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        initStatusBar();
    }
}
