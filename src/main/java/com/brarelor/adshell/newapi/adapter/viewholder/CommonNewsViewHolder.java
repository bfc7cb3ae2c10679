/*
 * Shared binding for news rows that show a title, source, time, up to three images and an optional
 * tag. bindData first lets the subclass bind its own content through bindContent. It then fills
 * the common text views and picks which image views to load from the item's URL list. onItemClick
 * passes the click to the item and logs a statistics event.
 */
package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;
import com.brarelor.baselib.statistic.StatisticHelper;

import res.Ids;

import java.util.List;

import app.util.GlideUtils;
import color.ColorRes2;

/**
 * 单/多图同构。
 */
@Deprecated
public abstract class CommonNewsViewHolder extends BaseNewsViewHolder {
    public TextView titleView;;
    public TextView sourceView;
    public TextView timeView;
    public ImageView firstImage;
    public ImageView secondImage;
    public ImageView thirdImage;
    public LinearLayout tagLayout;

    /**
     * If a layout lacks one of these ids, that field stays null; only tagLayout is null-checked
     * later.
     */
    public CommonNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        titleView = itemView.findViewById(Ids.news_title);
        sourceView = itemView.findViewById(Ids.news_source);
        timeView = itemView.findViewById(Ids.news_time);
        firstImage = itemView.findViewById(Ids.news_image_1);
        secondImage = itemView.findViewById(Ids.news_image_2);
        thirdImage = itemView.findViewById(Ids.news_image_3);
        tagLayout = itemView.findViewById(Ids.news_tag_layout);
    }

    @Override
    public void bindData(IYYNewsModel item, int position) {
        // This runs before the null check, so bindContent implementations also receive null items.
        bindContent(item,position);
        if (item == null) {
            return;
        }
        setText(titleView, item.getYYTitle());
        setText(sourceView, item.getYYSource());
        setText(timeView, item.getYYPublishTime());
        List<String> imageUrls = item.getYYImageUrls();
        // One URL loads only the first image, two load the first two, and three or more load the
        // first three and ignore the rest. In the first two cases the remaining image views are
        // left as they were.
        if (imageUrls != null && imageUrls.size() == 1) {
            GlideUtils.loadImage(firstImage, imageUrls.get(0));
        } else if (imageUrls != null && imageUrls.size() == 2) {
            GlideUtils.loadImage(firstImage, imageUrls.get(0));
            GlideUtils.loadImage(secondImage, imageUrls.get(1));
        } else if (imageUrls != null && imageUrls.size() >= 3) {
            GlideUtils.loadImage(firstImage, imageUrls.get(0));
            GlideUtils.loadImage(secondImage, imageUrls.get(1));
            GlideUtils.loadImage(thirdImage, imageUrls.get(2));
        } else {
            GlideUtils.loadResImage(firstImage, ColorRes2.news_placeholder);
            GlideUtils.loadResImage(secondImage, ColorRes2.news_placeholder);
            GlideUtils.loadResImage(thirdImage, ColorRes2.news_placeholder);
        }
        if (tagLayout != null) {
            // News type 3 shows the tag layout; every other type hides it.
            if (item.getYYNewsType() == 3) {
                tagLayout.setVisibility(View.VISIBLE);
            } else {
                tagLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onItemClick(IYYNewsModel item,int position) {
        super.onItemClick(item, position);
        if (item != null) {
            item.handlerClick(itemView);
        }
        // The event is logged even when item is null.
        StatisticHelper.onEvent("news_item_click");
    }

    public abstract void bindContent(IYYNewsModel item, int position);
}
