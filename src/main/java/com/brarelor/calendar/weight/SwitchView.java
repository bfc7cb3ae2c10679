/*
 * Holds a checked flag and thumb geometry for a switch-style view. onMeasure enforces a minimum
 * height of 100 px and caches the measured size. onLayout uses that cached size, the padding and
 * the thumb drawable's intrinsic width to compute the thumb edges, mirrored for right-to-left
 * layouts, and stores them in the thumb fields. onDraw only defers to View.
 */
package com.brarelor.calendar.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class SwitchView extends View {

    public boolean checked;
    public int thumbLeft, thumbTop, thumbRight, thumbBottom;
    public int viewWidth, viewHeight;
    public Drawable thumb;
    public final Rect thumbRect = new Rect();
    /**
     * Touch slop and minimum fling velocity come from ViewConfiguration, scaled for the screen
     * density.
     */
    public final int touchSlop;
    public final int minFlingVelocity;
    public final VelocityTracker velocityTracker = VelocityTracker.obtain();

    public SwitchView(final Context context) {
        this(context, null, 0);
    }

    public SwitchView(final Context context, final @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(final Context context, final @Nullable AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        // checked is still false here, so this passes false.
        setChecked(isChecked());
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        final Drawable thumbDrawable = thumb;
        final int switchTop;
        final int switchBottom;
        switchTop = getPaddingTop();
        // Uses viewHeight cached by onMeasure, which the framework runs before layout.
        switchBottom = switchTop + viewHeight;
        int switchLeft = 0;
        int switchRight = 0;
        int thumbInitialLeft = switchLeft + 0;
        final int thumbLeft;
        final int thumbRight;
        // No drawable, or a negative intrinsic width, gives a thumb width of 0.
        int thumbWidth = thumbDrawable != null ? Math.max(0, thumbDrawable.getIntrinsicWidth()) : 0;
        boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        if (isRtl) {
            thumbLeft = getPaddingLeft() + thumbInitialLeft;
            // RTL example: paddingLeft 10, viewWidth 200, thumbWidth 40 give left 10 and right 10
            // + 200 - 0 - 40 = 170.
            thumbRight = thumbLeft + viewWidth - switchRight - thumbWidth;
        } else {
            // LTR example: width 200, paddingRight 10, thumbWidth 40 give right 150 and left 150 -
            // 200 + 0 + 40 = -10.
            thumbRight = getWidth() - getPaddingRight() - thumbWidth;
            thumbLeft = thumbRight - viewWidth + switchRight + thumbWidth;
        }

        this.thumbLeft = thumbLeft;
        this.thumbTop = switchTop;
        this.thumbBottom = switchBottom;
        this.thumbRight = thumbRight;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured height below 100 is raised to 100, e.g. 48 becomes 100; the width keeps its
        // measure state bits.
        if (getMeasuredHeight() < 100) {
            setMeasuredDimension(getMeasuredWidthAndState(), 100);
        }
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    public void setChecked(final boolean checked) {
        // Reads the flag, and the laid-out state when attached, but keeps neither result and never
        // assigns checked.
        isChecked();
        if (getWindowToken() != null) {
            ViewCompat.isLaidOut(this);
        }
    }
}
