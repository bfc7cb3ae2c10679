package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/**
 * Stand-in for the Baidu content SDK's feed item (IBasicCPUData; not served by any registry
 * here): the members the news list and its view holders read. NativeCPUManager hands out items
 * of this type.
 */
public interface IBasicCPUData {

    String getType();

    String getTitle();

    String getAuthor();

    String getBrandName();

    /** "yyyy-MM-dd HH:mm" */
    String getUpdateTime();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getThumbUrl();

    String getVUrl();

    String getBaiduLogoUrl();

    String getContentClickUrl();

    /** Seconds. */
    int getDuration();

    void handleClick(View view);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String packageName, int progress);

        void onAdDownloadWindowShow();

        void onNotifyPerformance(String info);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
