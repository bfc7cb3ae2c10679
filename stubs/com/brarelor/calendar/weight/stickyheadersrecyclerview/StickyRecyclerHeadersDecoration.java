package com.brarelor.calendar.weight.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.Map;

import recycler.CachedViewProvider;
import recycler.SparseViewCache;
import sticky.StickyHeaderAdapter;

/**
 * Stand-in for the sticky-headers library's decoration (the library is not served for AndroidX by
 * any registry here), for vertical lists: leaves room above each item that starts a new header id
 * and draws that header there; the first visible item's header sticks to the top until the next
 * header pushes it up. Header views come from the app's SparseViewCache.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {

    final StickyHeaderAdapter adapter;
    private final CachedViewProvider headers;
    /** Where each header was drawn last, by the adapter position it belongs to. */
    private final Map<Integer, Rect> drawn = new LinkedHashMap<>();

    public StickyRecyclerHeadersDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
        this.headers = new SparseViewCache(adapter,
                parent -> ((LinearLayoutManager) parent.getLayoutManager()).getOrientation());
    }

    /** Drops the cached header views, so they are made and bound again. */
    public void invalidateHeaders() {
        headers.invalidate();
        drawn.clear();
    }

    private boolean startsHeader(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsHeader(position)) {
            outRect.set(0, headers.getView(parent, position).getHeight(), 0, 0);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        drawn.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsHeader(position))) {
                continue;
            }
            View header = headers.getView(parent, position);
            int top = child.getTop() - header.getHeight();
            if (i == 0) {
                top = Math.max(parent.getPaddingTop(), top);
                // The next header pushes the sticky one up as it reaches it.
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsHeader(nextPosition)) {
                        int nextTop = next.getTop() - headers.getView(parent, nextPosition).getHeight();
                        top = Math.min(top, nextTop - header.getHeight());
                        break;
                    }
                }
            }
            int left = parent.getPaddingLeft();
            canvas.save();
            canvas.translate(left, top);
            header.draw(canvas);
            canvas.restore();
            drawn.put(position, new Rect(left, top, left + header.getWidth(), top + header.getHeight()));
        }
    }

    /** The adapter position whose drawn header holds the point, or -1. */
    int findHeaderPositionUnder(int x, int y) {
        for (Map.Entry<Integer, Rect> entry : drawn.entrySet()) {
            if (entry.getValue().contains(x, y)) {
                return entry.getKey();
            }
        }
        return -1;
    }

    View getHeaderView(RecyclerView parent, int position) {
        return headers.getView(parent, position);
    }
}
