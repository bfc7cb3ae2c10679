/*
 * Drag-to-reorder callback for ItemTouchHelper that forwards each step and the final drop to a
 * TouchActionListener. Every onMove reports the current one-step move. fromPosition is captured
 * only on the first move of a drag, and toPosition follows the latest target. clearView then
 * reports that whole span once. The movement flags allow no swipe direction.
 */
package com.brarelor.baselib.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 默认用于 ItemTouch 动作的回调接口
 */
public class DefaultTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Set false on the first onMove so fromPosition stays the drag's start; it is set back to
     * true in clearView when the drag ends.
     */
    public boolean firstMove = true;

    /**
     * Adapter position where the current drag began.
     */
    public int fromPosition;
    /**
     * Target position of the latest move in the current drag.
     */
    public int toPosition;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {

        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();

        int dragMode;
        if (lm instanceof GridLayoutManager) {
            // 网格布局：允许上下左右拖动
            dragMode = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            // 线性布局：锁定上下拖动
            dragMode = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }

        // Zero swipe flags mean no swipe direction is allowed.
        return makeMovementFlags(dragMode, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Without a listener, the library default decides whether long press starts a drag.
        return (null != listener) ? listener.canLongPressDrag() : super.isLongPressDragEnabled();
    }

    public interface TouchActionListener {
        void onItemDropped(int fromPosition, int toPosition);

        void onItemMove(int fromPosition, int toPosition);

        boolean canLongPressDrag();
    }

    public TouchActionListener listener;

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {

        if (firstMove) {
            firstMove = false;
            fromPosition = viewHolder.getAdapterPosition();
        }

        // These locals shadow the fields, so each call reports a single step, for example 2 to 3
        // and then 3 to 4, while the field keeps 2 for the drop.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();

        this.toPosition = toPosition;

        if (listener != null) {
            listener.onItemMove(fromPosition, toPosition);
        }

        return true;

    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            // A swipe reports the recorded start and end.
            listener.onItemDropped(fromPosition, toPosition);
        }
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // firstMove is false only if at least one move happened, so a long press that never moves
        // ends without a drop event.
        if (!firstMove) {
            firstMove = true;
            if (listener != null) {
                listener.onItemDropped(fromPosition, toPosition);
            }
        }
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();

    }

}
