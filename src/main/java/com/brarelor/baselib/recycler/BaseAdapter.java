/*
 * RecyclerView adapter base that owns the item list and routes each bound holder's clicks back
 * into itself. A click reaches the holder first, then the adapter's callback. That callback
 * forwards it to the external item listener and, depending on selectMode, replaces the single
 * selection or toggles the multi selection before refreshing rows. Selection state lives in the
 * adapter and is replayed onto each holder at bind time. The adapter also serves as the drag
 * listener and reorders the list as rows move.
 */
package com.brarelor.baselib.recycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public abstract class BaseAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter<VH> implements DefaultTouchHelperCallback.TouchActionListener {
    /**
     * Public and reassignable, which is why several methods check for null before using it.
     */
    public List<T> items = new ArrayList();
    public BaseViewHolder.ClickListener<T> itemClickListener;

    public BaseViewHolder.LongClickListener<T> itemLongClickListener;

    /**
     * Values 1 and 2 select the single and multi modes defined in BaseViewHolder; any other value
     * turns selection off.
     */
    public int selectMode = 0;//0 ：只管显示用，不设置选中模式

    public SingleSelectListener<T> singleSelectListener;

    public SelectionListener<T> selectionListener;

    public T selectedItem; //单选特有的数据

    public List<T> selectedItems; //多选特有的数据


    public void setItems(@NonNull Collection<? extends T> items) {
        ensureList();
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();

    }

    public void appendItems(@NonNull Collection<? extends T> items) {
        if (items == null) {
            return;
        }
        this.ensureList();
        this.items.addAll(items);
        // Computed after addAll: with 5 existing items and 3 new ones the size becomes 8, so the
        // inserted range starts at 5.
        int start = this.items.size() - items.size();
        notifyItemRangeInserted(start, items.size());
        notifyItemRangeChanged(start, items.size());

    }

    public void ensureList() {
        if (this.items == null) {
            this.items = new ArrayList();
        }

    }

    public boolean isEmpty() {
        return items == null || items.size() == 0;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        // Clamps out-of-range positions instead of throwing: with 3 items, 7 yields index 2 and -1
        // yields index 0.
        position = Math.max(0, Math.min(position, items.size() - 1));
        return items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull final VH vh, int position) {
        if (vh == null) {
            return;
        }

        final T item = this.items.get(position);
        vh.bind(item, position);
        // A fresh callback is set on every bind; it reads the adapter's listener and selection
        // fields at click time, so later changes to them also apply to rows already bound.
        vh.setClickListener(new BaseViewHolder.ClickListener<T>() {
            @Override
            public void onItemClick(T item, int position) {

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
                if (selectMode == BaseViewHolder.SELECT_MODE_SINGLE) {
                    if (singleSelectListener != null) {
                        // The listener gets the previous selection, null if none was chosen yet,
                        // before it is replaced.
                        singleSelectListener.onSingleSelect(selectedItem, item);
                    }
                    selectedItem = item;
                    // A full refresh is used because the row that lost the selection must rebind
                    // too, and its position is not tracked.
                    notifyDataSetChanged();
                } else if (selectMode == BaseViewHolder.SELECT_MODE_MULTI) {
                    if (selectedItems == null) {
                        selectedItems = new ArrayList<>();
                    }

                    // Toggles by equals, so equal items share one selection state.
                    if (selectedItems.contains(item)) {
                        selectedItems.remove(item);
                    } else {
                        selectedItems.add(item);
                    }
                    if (selectionListener != null) {
                        selectionListener.onSelectionChanged(selectedItems);
                    }
                    // In multi mode only the clicked row changes, so refreshing that one row is
                    // enough.
                    notifyItemChanged(position);
                }


            }
        });

        vh.setLongClickListener(new BaseViewHolder.LongClickListener<T>() {
            @Override
            public void onItemLongClick(T item, int position) {
                if (itemLongClickListener != null) {
                    itemLongClickListener.onItemLongClick(item, position);
                }

            }
        });

        vh.setExtraCallback(new BaseViewHolder.ExtraCallback<T>() {
        });

        // 恢复选中状态
        if (selectMode == BaseViewHolder.SELECT_MODE_SINGLE) {
            // Rebinding replays the selection onto the holder; item must not be null here because
            // equals is called on it.
            vh.onSingleSelect(item, item.equals(selectedItem), position);
        } else if (selectMode == BaseViewHolder.SELECT_MODE_MULTI) {
            if (selectedItems == null) {
                selectedItems = new ArrayList<>();
            }

            boolean isSelected = selectedItems.contains(item);
            vh.onMultiSelect(selectedItems, isSelected, position);
        }


    }

    public void setItemClickListener(BaseViewHolder.ClickListener<T> listener) {
        this.itemClickListener = listener;
    }


    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removes the item and reinserts it at the target, shifting the rows between, which keeps
        // the list in step with notifyItemMoved.
        items.add(toPosition, items.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);

    }

    @Override
    public void onItemDropped(int fromPosition, int toPosition) {
    }

    @Override
    public boolean canLongPressDrag() {
        // Returning false stops the touch callback from starting drags on long press unless a
        // subclass overrides this.
        return false;
    }

    public interface SingleSelectListener<T> {
        void onSingleSelect(T oldItem, T newItem);
    }

    public interface SelectionListener<T> {
        void onSelectionChanged(List<T> selectedItems);
    }

    public void refreshItem(int position) {
        // Positions outside 0 to size-1 are ignored, so a stale position does nothing.
        if (position > this.items.size() - 1 || position < 0) {
            return;
        }

        this.notifyItemChanged(position);
    }


}
