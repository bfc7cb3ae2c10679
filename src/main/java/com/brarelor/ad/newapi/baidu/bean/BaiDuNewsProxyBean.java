/*
 * Adapts one Baidu IBasicCPUData item to the IYYNewsModel interface that the news list reads.
 * Every getter accepts a null wrapped item and falls back to "", null, 0 or 1005. The item type
 * and the image list come from the same ordered check: more than two small images, then any large
 * image, then the thumbnail. Because of this, the layout code always matches the URLs it is given.
 * The update time is turned from "yyyy-MM-dd HH:mm" text into a relative Chinese label, and ads
 * are recognised by their type string "ad".
 */
package com.brarelor.ad.newapi.baidu.bean;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.brarelor.adshell.newapi.adapter.model.IYYNewsModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaiDuNewsProxyBean implements IYYNewsModel {


    private final IBasicCPUData basicCPUData;

    public BaiDuNewsProxyBean(IBasicCPUData data) {
        this.basicCPUData = data;
    }

    /**
     * 根据更新时间返回相对时间描述
     */
    @Override
    public String getYYPublishTime() {
        // Returns "" only when the item is null; otherwise the update time goes through the
        // relative-time conversion.
        return basicCPUData != null ? getTransformedDateString(basicCPUData.getUpdateTime()) : "";
    }

    @Override
    public void setAdView(View view) {

    }

    @Override
    public View getAdView() {
        // No ad view is ever held; setAdView ignores its argument, so this always returns null.
        return null;
    }

    @Override
    public void handlerClick(View view) {
        // Clicks are handed to the SDK item, which handles the click for that content.
        if(basicCPUData!=null){basicCPUData.handleClick(view);}
    }

    /**
     * The layout code depends on which image list is present: more than two small images give
     * 1004, any large image gives 1005, otherwise 1006. A null item falls back to 1005. Content
     * ads are laid out the same way, with their tag (getYYNewsType); they carry no ad view of
     * their own for the 2001 ad-container row.
     */
    @Override
    public int getYYItemType() {
        if(basicCPUData!=null){
            List<String> listImage = basicCPUData.getImageUrls();
            List<String> listWifi = basicCPUData.getSmallImageUrls();

            // Keep this order in step with getYYImageUrls. For example, 3 small images and 1 large
            // image give 1004 here and the small list there.
            if (listWifi != null && listWifi.size() > 2) {
                return 1004;
            } else if (listImage != null && listImage.size() > 0) {
                return 1005;
            } else {
                return 1006;
            }

        }
        return 1005;
    }

    @Override
    public int getYYNewsType() {
        if(basicCPUData!=null){
            String type =basicCPUData.getType();
            // The comparison ignores case, so "AD" also gives 3; a null or other type gives 0.
            if(type!=null&& "ad".equalsIgnoreCase(type)){
                return 3;
            }
        }
        return 0;
    }



    @Override
    public String getYYSource() {
        String authcCPU = "";
        if(basicCPUData!=null){
            // This is an exact, case-sensitive match; an ad with an empty brand name shows the
            // fixed label 精选推荐.
            if(TextUtils.equals("ad",basicCPUData.getType())){
                authcCPU = basicCPUData.getBrandName();
                if(TextUtils.isEmpty(authcCPU)){authcCPU="精选推荐";}
            }else{
                authcCPU = basicCPUData.getAuthor();
            }
        }
        return authcCPU;
    }

    @Override
    public String getYYTitle() {
        return  basicCPUData!=null?basicCPUData.getTitle():"";
    }

    @Override
    public List<String> getYYImageUrls() {
         if(basicCPUData!=null){
             List<String> listImage = basicCPUData.getImageUrls();
             List<String> listWifi = basicCPUData.getSmallImageUrls();

             if (listWifi != null && listWifi.size() > 2) {
                 //图集
                return listWifi;
             } else if (listImage != null && listImage.size() > 0) {
                 return listImage;
             } else {
                 // Fallback: holds the thumbnail if there is one, otherwise it is empty. Null is
                 // returned only for a null item.
                 List<String> listUrl = new ArrayList<>();
                 String thumUrl = basicCPUData.getThumbUrl();
                 if(thumUrl!=null){listUrl.add(thumUrl);}
                return listUrl;
             }
         }
        return null;
    }


    // 常量定义
    private static final long TIME_SECOND_MINUTE = 60;
    /**
     * A month counts as 30 days and a year as 365. So 29 days gives "29天前", 30 days gives "1月前"
     * and 364 days gives "12月前".
     */
    private static final long TIME_SECOND_HOUR = TIME_SECOND_MINUTE * 60;
    private static final long TIME_SECOND_DAY = TIME_SECOND_HOUR * 24;
    private static final long TIME_SECOND_MONTH = TIME_SECOND_DAY * 30;
    private static final long TIME_SECOND_YEAR = TIME_SECOND_DAY * 365;

    /**
     * 将日期字符串转换为相对时间描述
     */
    private String getTransformedDateString(String inputDate) {
        // The raw input is the default result, so unparseable, null-parsed or future times are
        // returned unchanged.
        String result = inputDate;
        try {
            // 日期转换
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            // The fixed US locale keeps parsing independent of device settings. A null input
            // throws here; the throw is caught, and null is returned.
            Date date = sdf.parse(inputDate);
            if (date == null) return result;

            long oldInTime = date.getTime();
            long nowInTime = System.currentTimeMillis();

            // A time later than the device clock returns the raw string instead of a negative age.
            if (nowInTime < oldInTime) return result;

            // Integer division truncates each unit. For example, 90 minutes is 5400 s, and
            // 5400/3600 gives "1小时前".
            long elapsedTime = (nowInTime - oldInTime) / 1000;
            if (elapsedTime < TIME_SECOND_MINUTE) return "刚刚";
            if (elapsedTime < TIME_SECOND_HOUR) return (elapsedTime / TIME_SECOND_MINUTE) + "分钟前";
            if (elapsedTime < TIME_SECOND_DAY) return (elapsedTime / TIME_SECOND_HOUR) + "小时前";
            if (elapsedTime < TIME_SECOND_MONTH) return (elapsedTime / TIME_SECOND_DAY) + "天前";
            if (elapsedTime < TIME_SECOND_YEAR) return (elapsedTime / TIME_SECOND_MONTH) + "月前";
            return (elapsedTime / TIME_SECOND_YEAR) + "年前";
        } catch (Throwable e) {
            return result; // 发生异常时返回原始输入
        }
    }
    
    
    
    
}
