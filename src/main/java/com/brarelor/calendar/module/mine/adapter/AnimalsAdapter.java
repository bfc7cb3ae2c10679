/*
 * Abstract RecyclerView adapter base that keeps its rows in a public list, appends whole
 * collections to it with a full refresh, and reports stable ids taken from each item's hashCode.
 * Subclasses supply view creation and binding.
 */
package com.brarelor.calendar.module.mine.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;

public abstract class AnimalsAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
    public final ArrayList<T> items = new ArrayList<>();

    public AnimalsAdapter() {
        super();
        setHasStableIds(true);
    }

    public void addItems(Collection<T> c) {
        if (c == null) return;
        items.addAll(c);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is T.hashCode(), so an item keeps the same stable id only while its hash stays
        // unchanged.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Clears the items without notifying the adapter.
    public void clearItems() {
        items.clear();
    }

}
