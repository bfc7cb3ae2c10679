package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for RealtimeBlurView (com.github.mmin18; not served by any registry here), the backdrop
 * of the permission dialog's layout. It does not blur what lies behind it: it covers it with a
 * translucent white, so the dialog's content stands out as it would over the blur.
 */
public class RealtimeBlurView extends View {

    private static final int OVERLAY_COLOR = 0xAAFFFFFF;

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(OVERLAY_COLOR);
    }
}
