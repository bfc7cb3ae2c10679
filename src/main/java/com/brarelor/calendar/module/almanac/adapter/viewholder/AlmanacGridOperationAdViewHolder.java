/*
 * Shows operation entries as a nested four-column grid inside an almanac tab row. The constructor
 * builds the RecyclerView, its GridLayoutManager and its own OperationGridAdapter once. bindData
 * passes nothing to that adapter, so the grid shows only what is given to the public gridAdapter
 * field.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;
import com.brarelor.calendar.module.almanac.adapter.OperationGridAdapter;

public class AlmanacGridOperationAdViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {

    public RecyclerView gridList;
    public OperationGridAdapter gridAdapter;

    public AlmanacGridOperationAdViewHolder(@NonNull View itemView) {
        super(itemView);
        gridList = itemView.findViewById(ViewIds.operationGridList);
        // Focus is turned off on the nested grid so that it does not take focus while the outer
        // list scrolls.
        gridList.setFocusable(false);
        gridList.setFocusableInTouchMode(false);
        gridList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        gridAdapter = new OperationGridAdapter();
        gridList.setAdapter(gridAdapter);
    }

    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
    }
}
