/*
 * Shows operation entries as a nested vertical list inside an almanac tab row. The constructor
 * sets up the RecyclerView with a LinearLayoutManager and an OperationListAdapter held in a final
 * field, so the adapter instance never changes for this holder.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;
import com.brarelor.calendar.module.almanac.adapter.OperationListAdapter;

public class AlmanacListOperationAdViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {

    public RecyclerView listView;
    public final OperationListAdapter listAdapter;

    public AlmanacListOperationAdViewHolder(@NonNull View itemView) {
        super(itemView);
        listView = itemView.findViewById(ViewIds.operationList);
        // Focus is turned off on the nested list so that it does not take focus from the outer
        // list.
        listView.setFocusable(false);
        listView.setFocusableInTouchMode(false);
        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        listAdapter = new OperationListAdapter();
        listView.setAdapter(listAdapter);
    }

    /**
     * Neither item nor position is read, and the adapter receives no data here.
     */
    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
    }
}
