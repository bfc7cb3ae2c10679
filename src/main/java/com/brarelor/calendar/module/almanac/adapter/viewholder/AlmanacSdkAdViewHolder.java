/*
 * Fills an almanac list row with an SDK ad: each bind builds a request for one fixed placement,
 * sized from the screen width, and hands it with the row's container to AdHelper.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.resources.ViewIds;

import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;

import util.DensityUtil;

import adloader.AdHelper;

import app.adsdk.AdRequest;

public class AlmanacSdkAdViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {
    public FrameLayout adContainer;
    public AdHelper adHelper;
    public AlmanacSdkAdViewHolder(@NonNull View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(ViewIds.almanacAdContainer);
    }

    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
        // One AdHelper is created on the first bind and reused each time the holder is rebound.
        if(adHelper ==null)
        {
            adHelper = new AdHelper();
        }
        AdRequest request = new AdRequest.Builder()
                .setPlacement("ad_almanac_main")
                .setWidth(DensityUtil.pxToDp(itemView.getContext(), DensityUtil.getScreenWidth(itemView.getContext())) - 20)
                .setContainer(adContainer)
                .build();
        // The cast means this holder must be inflated with an Activity context; the label is a
        // fixed prefix plus the row position.
        adHelper.show((Activity) itemView.getContext(), null, request, "黄历列表" + position);
    }
}
