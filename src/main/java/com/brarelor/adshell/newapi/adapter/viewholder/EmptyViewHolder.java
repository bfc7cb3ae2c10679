package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * A row of a kind the list can't show: it shows nothing.
 */
public class EmptyViewHolder extends BaseNewsViewHolder {

    public EmptyViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(IYYNewsModel item, int position) {
    }
}
