package com.brarelor.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.statistic.CustomizeStaticUtil;

/**
 * Fragment base: inflates the binding that the subclass creates, then runs the set-up hooks once
 * its view exists.
 */
public abstract class BaseFragment extends Fragment {

    private ViewBinding viewBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        viewBinding = createViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupStatusBar();
        initView();
        initViews();
        bindListeners();
        initData();
        loadData();
    }

    // Subclasses name the binding factory in three ways; each name falls through to the next.
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return createBinding(inflater, container);
    }

    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        throw new IllegalStateException(getClass().getName() + " creates no view binding");
    }

    public void setupStatusBar() {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void bindListeners() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public ViewBinding getViewBinding() {
        return viewBinding;
    }

    public ViewBinding getBinding() {
        return viewBinding;
    }

    public CustomizeStaticUtil getEventReporter() {
        return new CustomizeStaticUtil(this);
    }

    public View getContentView() {
        return viewBinding == null ? null : viewBinding.getRoot();
    }
}
