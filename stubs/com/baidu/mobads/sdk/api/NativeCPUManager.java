package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the content feed. Each loadAd(page, channel) answers onAdLoaded later on the main thread
 * with one page of plain items built from the request: titles naming the channel (and the local
 * channel's city), page and place; pictures are the local placeholder image, a video's page a data
 * URL with its title. The items cycle through the kinds the feed holds: three pictures, one
 * picture, video and ad.
 */
public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onDisLikeAdClick(int position, String reason);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    /** Hands data from a detail page back to the SDK; the stand-in opens no detail pages. */
    public interface DataPostBackListener {
    }

    private static final int DEFAULT_PAGE_SIZE = 10;

    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int pageSize = DEFAULT_PAGE_SIZE;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadAd(int page, int channelId, boolean showAd) {
        String city = request != null && request.city != null ? request.city : "";
        new Handler(Looper.getMainLooper()).post(() -> {
            List<IBasicCPUData> items = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            for (int i = 0; i < pageSize; i++) {
                String type = i % 4 == 2 ? "video" : i % 4 == 3 && showAd ? "ad" : "news";
                String title = city + "频道" + channelId + " 第" + page + "页 第" + (i + 1) + "条";
                String time = format.format(new Date(System.currentTimeMillis() - (i + 1) * 3600_000L));
                items.add(new CpuFeedItem(type, title, "频道" + channelId, time, i % 4 == 0 ? 3 : 1, 60 + i));
            }
            listener.onAdLoaded(items);
        });
    }

    /** One item of the feed. */
    private static final class CpuFeedItem implements IBasicCPUData {
        private final String type;
        private final String title;
        private final String author;
        private final String updateTime;
        private final int pictures;
        private final int duration;

        CpuFeedItem(String type, String title, String author, String updateTime, int pictures, int duration) {
            this.type = type;
            this.title = title;
            this.author = author;
            this.updateTime = updateTime;
            this.pictures = pictures;
            this.duration = duration;
        }

        private List<String> images(int count) {
            List<String> urls = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                urls.add(Placeholder.IMAGE_URL);
            }
            return urls;
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getAuthor() {
            return author;
        }

        @Override
        public String getBrandName() {
            return "ad".equals(type) ? "广告" : "";
        }

        @Override
        public String getUpdateTime() {
            return updateTime;
        }

        @Override
        public List<String> getImageUrls() {
            return pictures == 1 ? images(1) : new ArrayList<>();
        }

        @Override
        public List<String> getSmallImageUrls() {
            return pictures == 3 ? images(3) : new ArrayList<>();
        }

        @Override
        public String getThumbUrl() {
            return Placeholder.IMAGE_URL;
        }

        @Override
        public String getVUrl() {
            return "";
        }

        @Override
        public String getBaiduLogoUrl() {
            return "";
        }

        /** A video's page: a data URL holding its title. */
        @Override
        public String getContentClickUrl() {
            return "video".equals(type) ? "data:text/html;charset=utf-8," + android.net.Uri.encode("<h1>" + title + "</h1>") : "";
        }

        @Override
        public int getDuration() {
            return "video".equals(type) ? duration : 0;
        }

        /** Opens no detail page. */
        @Override
        public void handleClick(android.view.View view) {
        }

        @Override
        public void registerViewForInteraction(android.view.View container, List<android.view.View> clickViews,
                                               List<android.view.View> creativeViews, CpuNativeStatusCB callback) {
            for (android.view.View view : clickViews) {
                view.setOnClickListener(this::handleClick);
            }
        }
    }
}
