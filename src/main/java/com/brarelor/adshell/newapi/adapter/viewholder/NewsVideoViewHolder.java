package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

/**
 * 视频
 */
public class NewsVideoViewHolder extends CommonNewsViewHolder {

    public NewsVideoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindContent(IYYNewsModel item, int position) {
    }
}
