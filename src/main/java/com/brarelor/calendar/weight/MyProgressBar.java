/*
 * Draws progress either as a ring or as a rounded horizontal bar. The three-argument constructor
 * reads range, angle, stroke, colours and mode from XML attributes. onMeasure fixes the view size
 * and the bounds rect, onDraw paints a background shape and then the progress shape over it, and
 * setProgress clamps the value and requests a redraw.
 */
package com.brarelor.calendar.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import resources.StyleableIds;

public class MyProgressBar extends View {

    public float maxProgress, progress, minProgress, startAngle, strokeWidth;

    public int progressColor = 0xffe64a19;
    public int backgroundColor = 0xfff4f4f4;

    public boolean circleMode = true;

    final public RectF rect = new RectF();
    final public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Bar mode later switches this shared paint to BUTT cap and FILL style, and nothing here
     * restores them; these settings hold only while circleMode stays true.
     */
    public final void initPaint() {
        paint.setColor(progressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public MyProgressBar(Context context) {
        this(context, null);
    }

    public MyProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The TypedArray is recycled in finally, so it is released even if reading an attribute
        // throws.
        TypedArray styleable = context.getTheme().obtainStyledAttributes(attrs,
                StyleableIds.myProgressBarAttrs , 0, 0);
        try {
            maxProgress = styleable.getFloat(StyleableIds.maxProgressAttr, 100);
            progress = styleable.getFloat(StyleableIds.progressAttr, 50);
            minProgress = styleable.getFloat(StyleableIds.minProgressAttr, 0);
            startAngle = styleable.getFloat(StyleableIds.startAngleAttr, 0);
            strokeWidth = styleable.getFloat(StyleableIds.strokeWidthAttr, 5);
            progressColor = styleable.getColor(StyleableIds.progressColorAttr, 0xffe64a19);
            backgroundColor= styleable.getColor(StyleableIds.backgroundColorAttr, 0xfff4f4f4);
            circleMode = styleable.getBoolean(StyleableIds.circleModeAttr, true);
        } finally {
            styleable.recycle();
        }

        initPaint();
    }

    public int viewWidth, viewHeight;

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(circleMode) {
            // A 5 px inset on every side keeps the ring stroke inside the view; e.g. a 100x100
            // view draws in 5..95.
            rect.set(5f, 5f, viewWidth - 5, viewHeight - 5);

            paint.setStrokeWidth(strokeWidth);
            paint.setColor(backgroundColor);
            // Background is a full 360 degree ring starting at startAngle.
            canvas.drawArc(rect, startAngle, 360, false, paint);

            // Sweep is progress/maxProgress of a circle, e.g. 50 of 100 gives 180 degrees;
            // minProgress is not used in ring mode. The arc starts 90 degrees before startAngle,
            // at the top when startAngle is 0.
            float calcAngle = (progress / maxProgress) * 360;
            paint.setColor(progressColor);
            canvas.drawArc(rect, startAngle - 90, calcAngle, false, paint);
        } else {
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(backgroundColor);
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setStyle(Paint.Style.FILL);
            // Bar mode uses the full-size rect from onMeasure; a corner radius of half the height
            // gives rounded ends.
            canvas.drawRoundRect(rect, viewHeight / 2f, viewHeight / 2f, paint);

            // Fraction of the range, e.g. min 0, max 100, progress 25 gives 0.25 and a bar a
            // quarter of the width; a non-positive range draws an empty bar.
            float calcProgress = maxProgress - minProgress > 0 ? (progress - minProgress) / (maxProgress - minProgress) : 0;
            paint.setColor(progressColor);
            canvas.drawRoundRect(0, 0, calcProgress * rect.width(), viewHeight, viewHeight / 2f, viewHeight / 2f, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a wanted size of 0, only an EXACTLY spec yields its size; AT_MOST and UNSPECIFIED
        // yield 0.
        int parentWidth = View.resolveSizeAndState(0, widthMeasureSpec, 0);
        int parentHeight = View.resolveSizeAndState(0, heightMeasureSpec, 0);

        // Circle mode takes the smaller dimension, so the view fits within both specs' sizes.
        int min = Math.min(parentWidth, parentHeight);
        // Ring mode makes a square of the smaller side, e.g. exact specs of 100x60 give a 60x60
        // view.
        if(circleMode) {
            viewWidth = viewHeight = min;
            setMeasuredDimension(min, min);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            viewWidth = getMeasuredWidth();
            viewHeight = getMeasuredHeight();
        }

        // Full-size bounds for bar mode; ring mode replaces them with the inset rect in onDraw.
        rect.set(0, 0, viewWidth, viewHeight);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
    }

    public void setProgress(float progress) {
        // Clamped only at the top, e.g. setProgress(150) with max 100 stores 100; values below
        // minProgress pass through unchanged.
        this.progress = Math.min(progress, maxProgress);
        invalidate();
    }
}
