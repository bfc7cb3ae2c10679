/*
 * A NestedScrollView that moves itself first, ahead of its nested child, while its own offset is
 * below preScrollLimit.
 */
package com.brarelor.calendar.module.calendar.weight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.widget.NestedScrollView;

class CoordinatorScrollview extends NestedScrollView implements NestedScrollingParent2 {
    /**
     * With the default of 0, the check scrollY < preScrollLimit fails whenever scrollY is 0 or
     * more.
     */
    public int preScrollLimit = 0;

    public CoordinatorScrollview(@NonNull Context context) {
        super(context);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        // Accepts every nested scroll, whatever its axis or type, so onNestedPreScroll runs for
        // all of them.
        return true;
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        // Only positive dy is taken. The whole dy is requested and marked consumed, so the child
        // gets none of it. Example: with a limit of 300, scrollY 280 and dy 50, all 50 are
        // claimed.
        if (dy > 0) {
            int scrollY = getScrollY();
            if (scrollY < preScrollLimit) {
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        }
    }
}
