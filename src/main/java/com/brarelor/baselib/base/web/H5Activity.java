package com.brarelor.baselib.base.web;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.brarelor.baselib.databinding.BaseLibActivityWebviewBinding;

/** The route /base/h5: the page of the extra "url" under the title of the extra "title". */
@Route(path = "/base/h5")
public class H5Activity extends BaseAgentWebViewActivity {

    @Override
    public ViewBinding createViewBinding() {
        return BaseLibActivityWebviewBinding.inflate(getLayoutInflater());
    }

    public BaseLibActivityWebviewBinding getBinding() {
        return (BaseLibActivityWebviewBinding) getViewBinding();
    }

    @Override
    public ViewGroup getParentLayout() {
        return getBinding().contentFrame;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleText.setText(getIntent().getStringExtra("title"));
        getBinding().iconImage.setOnClickListener(v -> finish());
    }
}
