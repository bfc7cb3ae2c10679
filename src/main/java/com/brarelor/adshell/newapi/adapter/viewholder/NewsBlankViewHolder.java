package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * 无图
 */
public class NewsBlankViewHolder extends CommonNewsViewHolder {

    public NewsBlankViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel item, int position) {
    }
}
