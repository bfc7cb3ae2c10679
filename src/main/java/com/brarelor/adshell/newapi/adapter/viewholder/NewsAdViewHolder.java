/*
 * Binds an ad row by moving the item's ready-made ad view into this holder's container.
 */
package com.brarelor.adshell.newapi.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

import res.Ids;

public class NewsAdViewHolder extends BaseNewsViewHolder{

    public FrameLayout adContainer;
    public RelativeLayout rootLayout;
    public NewsAdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(Ids.ad_container);
        rootLayout = itemView.findViewById(Ids.ad_root);
    }

    @Override
    public void bindData(IYYNewsModel item, int position) {

        if (item != null) {
            // Clears the previous ad from a recycled holder. If getAdView returns null, the
            // container stays empty.
            adContainer.removeAllViews();
            View adView = item.getAdView();
            if (adView != null) {
                // A view can have only one parent, so the ad view is detached first. This removes
                // every child of that old parent, not just the ad.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeAllViews();
                }
                adContainer.addView(adView);
            }
        }
    }
}
