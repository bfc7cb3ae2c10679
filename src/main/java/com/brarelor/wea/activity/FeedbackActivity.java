/*
 * Feedback screen reached through its router path and drawn edge to edge, with no colored status
 * bar. A spacer view is sized to the status bar height so the content starts below it, and the
 * back button finishes the activity.
 */
package com.brarelor.wea.activity;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.ImmersiveBaseActivity;
import com.brarelor.wea.databinding.ActivityFeedbackBinding;

@Route(path = "/wea/feedback")
public final class FeedbackActivity extends ImmersiveBaseActivity {


    public final ActivityFeedbackBinding getBinding() {return (ActivityFeedbackBinding) getViewBinding();}

    @Override
    public ViewBinding createViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isStatusBarColored() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view binding exists only after super.onCreate, so this must follow it. Without this
        // height the layout would sit under the uncolored status bar.
        getBinding().statusBarView.getLayoutParams().height = ImmersionBar.getStatusBarHeight(this);
        getBinding().backButton.setOnClickListener(v -> {
            finish();
        });
    }
}
