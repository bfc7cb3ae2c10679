package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * 三图
 */
public class NewsThreeViewHolder extends CommonNewsViewHolder {

    public NewsThreeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel item, int position) {
    }
}
