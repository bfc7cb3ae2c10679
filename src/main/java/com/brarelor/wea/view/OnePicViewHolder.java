/*
 * Binds one feed item into a row with a single cover picture and a top text strip. After the
 * inherited binding runs, the first picture is loaded with Glide, center-cropped and rounded on
 * all four corners at radius 20. The text strip is then handed to the inherited click
 * registration.
 */
package com.brarelor.wea.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quli.zstqt.R;

import transform.RoundedCornersTransformation;

import java.util.ArrayList;
import java.util.List;

public class OnePicViewHolder extends AbstractViewHolder {

    public static String TAG = VideoViewHolder.class.getSimpleName();

    public final LinearLayout topTextView;
    public final ImageView coverImage;

    public OnePicViewHolder(View itemView) {
        super(itemView);
        topTextView = itemView.findViewById(R.id.top_text_view);
        coverImage = itemView.findViewById(R.id.image_cc);
    }

    @Override
    public void bindData(IBasicCPUData item, int adPosition) {
        super.bindData(item, adPosition);
        // When adImages is empty the picture load is skipped, but the click registration below
        // still runs.
        if (adImages.size() > 0) {
            // Items of type "ad" take their picture from adImages, and all other items take it
            // from images.
            if(item.getType().equals("ad")){
                Glide.with(context)
                        .load(adImages.get(0))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCornersTransformation(context, 20, true, true, true, true)))
                        .into(coverImage);
            }else{
                Glide.with(context)
                        .load(images.get(0))
                        .apply(new RequestOptions()
                                .transform(new CenterCrop(), new RoundedCornersTransformation(context, 20, true, true, true, true)))
                        .into(coverImage);
            }
        }
        List<View> clickableViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();
        // The text strip is both the only clickable view and the container passed to
        // registerClickViews, and the creative list is passed empty.
        clickableViews.add(topTextView);
        this.registerClickViews(topTextView, clickableViews, creativeViews, 3);
    }
}
