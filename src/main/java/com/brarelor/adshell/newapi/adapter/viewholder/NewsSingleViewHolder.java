/*
 * Single-image news row whose content is bound entirely by CommonNewsViewHolder.bindData.
 */
package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

import res.Ids;

/**
 * 单图
 */
public class NewsSingleViewHolder extends CommonNewsViewHolder {
    public ImageView image;
    public NewsSingleViewHolder(@NonNull View itemView) {
        super(itemView);

        // Looks up the same id as the inherited firstImage, so both fields refer to one view.
        image = itemView.findViewById(Ids.news_image_1);
    }

    @Override
    public void bindContent(IYYNewsModel item, int position) {

    }
}
