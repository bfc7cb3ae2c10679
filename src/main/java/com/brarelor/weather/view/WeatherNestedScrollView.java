/*
 * NestedScrollView that refuses gestures beginning in a top region of its content, whose height
 * stickyOffset comes from a styled layout attribute. Only the two-argument constructor reads the
 * attribute; a view built from code alone keeps an offset of 0 and refuses no touch inside its
 * bounds.
 */
package com.brarelor.weather.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.resid.StyleableResIds;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class WeatherNestedScrollView extends NestedScrollView {

    public int stickyOffset;

    public Map<Integer, View> cachedViews;

    public final void readAttributes(AttributeSet attrs) {
        TypedArray attributes = this.getContext().obtainStyledAttributes(attrs, StyleableResIds.attrArray);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026.WeatherNestedScrollView)");
        // Defaults to 0 when the attribute is absent; the value is in pixels.
        this.stickyOffset = attributes.getDimensionPixelSize(StyleableResIds.zero, 0);
        attributes.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches that start above the offset are not handled by this view
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN && ev.getY() + (float) this.getScrollY() < (float) this.stickyOffset) {
            return false;
        }
        return super.onTouchEvent(ev);
    }


    public WeatherNestedScrollView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.cachedViews = new LinkedHashMap<>();
    }

    public WeatherNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.cachedViews = new LinkedHashMap<>();
        this.readAttributes(attrs);
    }

}
