package com.brarelor.ad.core.textad.looperview;

import android.content.Context;
import android.widget.ViewFlipper;

/**
 * The flipper that rotates the text ads; leaving the window while it flips does not throw.
 */
public class SafeViewFlipper extends ViewFlipper {

    public SafeViewFlipper(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }
}
