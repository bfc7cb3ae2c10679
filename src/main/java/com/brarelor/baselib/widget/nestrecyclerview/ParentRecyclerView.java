package com.brarelor.baselib.widget.nestrecyclerview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent2;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * An outer list whose last row holds an inner list (a ChildRecyclerView): scrolling on the inner
 * list first scrolls this list to its end, and only then the inner one; scrolling back, the inner
 * list goes back to its top before this one follows.
 */
public class ParentRecyclerView extends RecyclerView implements NestedScrollingParent2 {

    public interface ChildRecyclerViewProvider {
        ChildRecyclerView getChildRecyclerView();
    }

    public ChildRecyclerViewProvider childProvider;

    public ParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayoutManager(Activity activity) {
        setLayoutManager(new LinearLayoutManager(activity));
    }

    public void setChildRecyclerViewProvider(ChildRecyclerViewProvider provider) {
        this.childProvider = provider;
    }

    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int axes, int type) {
        return target instanceof ChildRecyclerView && (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes, int type) {
    }

    @Override
    public void onStopNestedScroll(@NonNull View target, int type) {
    }

    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                               int dyUnconsumed, int type) {
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        ChildRecyclerView child = childProvider != null ? childProvider.getChildRecyclerView() : null;
        boolean toEnd = dy > 0 && canScrollVertically(1);
        boolean toTop = dy < 0 && canScrollVertically(-1) && (child == null || !child.canScrollVertically(-1));
        if (toEnd || toTop) {
            scrollBy(0, dy);
            consumed[1] = dy;
        }
    }
}
