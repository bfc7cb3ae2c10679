/*
 * Wraps an inflated row of stars and shows a rating by dimming every star past a given count.
 */
package com.brarelor.calendar.module.calendar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class ConstellationStarView extends FrameLayout {

    public LinearLayout starContainer;

    public ConstellationStarView(Context context) {
        super(context);
        initView(context);
    }

    public ConstellationStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // With a null context nothing is inflated and starContainer stays null, so updateStarAlpha
        // then returns at once.
        if (context == null) return;
        LayoutInflater.from(context)
                .inflate(LayoutIds.viewConstellationStar, this, true);
        starContainer = findViewById(ViewIds.starContainer);
    }

    /**
     * Child i stays opaque when i < stars and otherwise drops to 30% alpha. With 5 children and
     * stars = 3, children 0 to 2 stay at 1.0 and children 3 and 4 go to 0.3. A count of zero or
     * less dims them all.
     */
    public void updateStarAlpha(int stars) {
        if (starContainer == null) return;

        for (int i = 0; i < starContainer.getChildCount(); i++) {
            View view = starContainer.getChildAt(i);
            if (i >= stars) {
                view.setAlpha(0.3f); // 未达成：30%
            } else {
                view.setAlpha(1f);   // 已达成：100%
            }
        }
    }
}
