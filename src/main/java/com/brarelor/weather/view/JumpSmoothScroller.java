/*
 * Smooth scroller for LinearLayoutManager lists that, when the target lies far off screen, first
 * jumps to within jumpDistance items of it and then smooth-scrolls the rest, aligning the target
 * with the start edge on both axes. With any other layout manager it keeps the default
 * LinearSmoothScroller behaviour.
 */
package com.brarelor.weather.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JumpSmoothScroller extends LinearSmoothScroller {


    public final int jumpDistance;


    // Uses a jump distance of 5 when bit 2 of the mask is set
    public /* synthetic */ JumpSmoothScroller(Context context, int jumpDistance, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? 5 : jumpDistance);
    }

    public JumpSmoothScroller(Context context, int jumpDistance) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.jumpDistance = jumpDistance;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    public void onSeekTargetStep(int dx, int dy, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(action, "action");
        boolean consume = false;
        RecyclerView.LayoutManager manager = this.getLayoutManager();
        LinearLayoutManager linearManager;
        linearManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager)manager : null;
        if (linearManager != null) {
            // Examples with jumpDistance 5: target 2 with first visible item 40 jumps to 7, since
            // 7 < 40; target 100 with last visible item 20 jumps to 95. A target within
            // jumpDistance of the visible range fails both tests and scrolls normally.
            if (this.getTargetPosition() + this.jumpDistance < linearManager.findFirstVisibleItemPosition()) {
                action.jumpTo(this.getTargetPosition() + this.jumpDistance);
                consume = true;
            } else if (this.getTargetPosition() - this.jumpDistance > linearManager.findLastVisibleItemPosition()) {
                action.jumpTo(this.getTargetPosition() - this.jumpDistance);
                consume = true;
            }
        }

        // The default seek step runs only when no jump was requested.
        if (!consume) {
            super.onSeekTargetStep(dx, dy, state, action);
        }

    }

}
