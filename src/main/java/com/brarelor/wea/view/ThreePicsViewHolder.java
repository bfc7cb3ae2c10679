/*
 * Binds one feed item into a row of three pictures inside a single container. Items of type "ad"
 * read from the inherited adImages list and all others read from images. The first three entries
 * go to the left, middle and right pictures, and the whole container is then passed to the
 * inherited click registration.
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

public class ThreePicsViewHolder extends AbstractViewHolder {

    public final ImageView leftImage,midImage,rightImage;
    public final LinearLayout container;

    public String subtitle ="";

    public ThreePicsViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.threepic_container);
        leftImage = itemView.findViewById(R.id.image_left);
        midImage = itemView.findViewById(R.id.image_mid);
        rightImage = itemView.findViewById(R.id.image_right);
    }

    @Override
    public void bindData(IBasicCPUData item, int adPosition) {
        super.bindData(item, adPosition);
        // Each branch reads entries 0 to 2 of its list, so the chosen list needs at least three
        // entries.
        if(item.getType().equals("ad")){
            // The left picture's rounding enables the first and third corner flags and the right
            // picture's enables the second and fourth, both at radius 20. The middle picture gets
            // no crop or rounding.
            Glide.with(context)
                    .load(adImages.get(0))
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),new RoundedCornersTransformation(context,20,true,false,true,false)))
                    .into(leftImage);

            Glide.with(context)
                    .load(adImages.get(1))
                    .into(midImage);

            Glide.with(context)
                    .load(adImages.get(2))
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),new RoundedCornersTransformation(context,20,false,true,false,true)))
                    .into(rightImage);
        }else{
            Glide.with(context)
                    .load(images.get(0))
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),new RoundedCornersTransformation(context,20,true,false,true,false)))
                    .into(leftImage);

            Glide.with(context)
                    .load(images.get(1))
                    .into(midImage);

            Glide.with(context)
                    .load(images.get(2))
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(),new RoundedCornersTransformation(context,20,false,true,false,true)))
                    .into(rightImage);
        }

        List<View> clickableViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();
        // Only the container is registered as clickable, and the creative list is passed empty.
        clickableViews.add(container);
        this.registerClickViews(container, clickableViews, creativeViews, 3);
    }
}
