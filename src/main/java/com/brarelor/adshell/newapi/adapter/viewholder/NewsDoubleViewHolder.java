package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * 双图
 */
public class NewsDoubleViewHolder extends CommonNewsViewHolder {

    public NewsDoubleViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel item, int position) {
    }
}
