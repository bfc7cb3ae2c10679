package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * 大图
 */
public class NewsBigViewHolder extends CommonNewsViewHolder {

    public NewsBigViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel item, int position) {
    }
}
