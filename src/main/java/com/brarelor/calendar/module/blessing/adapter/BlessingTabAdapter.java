/*
 * Adapter for the blessing list, whose items carry their own layout type. getItemViewType reads
 * that type from each item. The view holders share an abstract base that is bound to BlessingItem
 * data.
 */
package com.brarelor.calendar.module.blessing.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarelor.baselib.recycler.BaseAdapter;
import com.brarelor.baselib.recycler.BaseViewHolder;

public class BlessingTabAdapter extends BaseAdapter<BlessingTabAdapter.BlessingItem, BlessingTabAdapter.BaseBlessingViewHolder> {

    @NonNull
    @Override
    public BaseBlessingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // If the item list or the item at this position is null, the base adapter's default type
        // is used instead.
        if (items!=null){
            BlessingItem item = items.get(position);
            if (item!=null){
                return item.getViewType();
            }
        }
        return super.getItemViewType(position);
    }

    public static abstract class BaseBlessingViewHolder extends BaseViewHolder<BlessingItem> {
        protected BaseBlessingViewHolder() {
            super(null);
        }
    }

    /**
     * Plain list item. Its public viewType is what getItemViewType reports for its position, and
     * RecyclerView then passes that value to onCreateViewHolder as viewType.
     */
    public static class BlessingItem {
        /**
         * 布局类型
         */
        public int viewType;

        public int getViewType() {
            return viewType;
        }
    }
}
