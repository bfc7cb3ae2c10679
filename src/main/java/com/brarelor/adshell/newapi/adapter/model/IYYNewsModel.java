package com.brarelor.adshell.newapi.adapter.model;

import android.view.View;

import java.util.List;

/**
 * One row of the news list, whatever feed it comes from.
 */
public interface IYYNewsModel {

    int getYYItemType();

    int getYYNewsType();

    String getYYTitle();

    String getYYSource();

    String getYYPublishTime();

    List<String> getYYImageUrls();

    void handlerClick(View view);

    View getAdView();

    void setAdView(View view);
}
