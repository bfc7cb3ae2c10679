/*
 * RecyclerView that refuses every touch: dispatchTouchEvent returns false, so neither the list nor
 * its children handle touches. The extra constructor follows the Kotlin default-argument pattern,
 * where bit 2 of the mask drops attrs and bit 4 resets defStyleAttr to 0.
 */
package com.brarelor.calendar.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NoTouchRecyclerView extends RecyclerView {

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Skipping super means child views never see touches, and the parent treats each event as
        // unhandled.
        return false;
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleAttr2, DefaultConstructorMarker marker) {
        // E.g. the one-argument constructor passes mask 6, so both attrs and defStyleAttr take
        // their defaults, null and 0.
        this(context, (defStyleAttr2 & 2) != 0 ? null : attrs, (defStyleAttr2 & 4) != 0 ? 0 : defStyleAttr);
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoTouchRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public NoTouchRecyclerView(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }
}
