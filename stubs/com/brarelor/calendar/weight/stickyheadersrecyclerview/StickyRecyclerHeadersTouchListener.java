package com.brarelor.calendar.weight.stickyheadersrecyclerview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the sticky-headers library's touch listener (the library is not served for AndroidX
 * by any registry here): reports a tap on a header that the decoration drew to the
 * OnHeaderClickListener, and keeps that tap from reaching the item below.
 */
public class StickyRecyclerHeadersTouchListener implements RecyclerView.OnItemTouchListener {

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int position, long headerId);
    }

    private final RecyclerView recyclerView;
    private final StickyRecyclerHeadersDecoration decoration;
    private OnHeaderClickListener listener;
    private int downPosition = -1;
    private float downX;
    private float downY;

    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
        this.recyclerView = recyclerView;
        this.decoration = decoration;
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (listener == null) {
            return false;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            downPosition = decoration.findHeaderPositionUnder((int) downX, (int) downY);
            return false;
        }
        int slop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        if (e.getAction() == MotionEvent.ACTION_UP && downPosition != -1
                && Math.abs(e.getX() - downX) < slop && Math.abs(e.getY() - downY) < slop) {
            int position = downPosition;
            downPosition = -1;
            View header = decoration.getHeaderView(recyclerView, position);
            listener.onHeaderClick(header, position, decoration.adapter.getHeaderId(position));
            return true;
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
