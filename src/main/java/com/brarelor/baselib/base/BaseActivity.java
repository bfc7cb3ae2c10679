package com.brarelor.baselib.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity base: shows the binding that the subclass creates, and on request holds a card at the
 * bottom of the content that banner ads are loaded into.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ViewBinding viewBinding;

    private boolean adEnabled;

    private ViewGroup cardView;

    public abstract ViewBinding createViewBinding();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = createViewBinding();
        setContentView(viewBinding.getRoot());
    }

    public ViewBinding getViewBinding() {
        return viewBinding;
    }

    public void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }

    /**
     * Adds the ad card over the bottom of the content once, and only while ads are enabled.
     */
    public void ensureCardView() {
        if (!adEnabled || cardView != null) {
            return;
        }
        cardView = new FrameLayout(this);
        ViewGroup content = findViewById(android.R.id.content);
        content.addView(cardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public ViewGroup getCardView() {
        return cardView;
    }
}
