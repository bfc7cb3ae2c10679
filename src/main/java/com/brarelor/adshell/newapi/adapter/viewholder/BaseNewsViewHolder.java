package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;
import com.brarelor.baselib.recycler.BaseViewHolder;

/**
 * A row of the news list.
 */
public abstract class BaseNewsViewHolder extends BaseViewHolder<IYYNewsModel> {

    public BaseNewsViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
