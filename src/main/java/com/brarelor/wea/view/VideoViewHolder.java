/*
 * Binds one feed video item into a row that either plays it inline or shows a thumbnail that opens
 * a detail screen. The choice rests on the URL an AdClickResolver builds from the item. An empty
 * URL shows the inline player and registers the container with the item for interaction, while any
 * other URL shows the thumbnail and start icon and sends taps to NewsDetailActivity. Both paths
 * then load the thumbnail, fill the share and duration labels, and register the container through
 * the inherited click registration. formatDuration and padZero turn a count of seconds into the
 * duration label.
 */
package com.brarelor.wea.view;

import app.feed.AdClickResolver;

import android.content.Intent;

import com.brarelor.wea.activity.NewsDetailActivity;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.baidu.mobads.sdk.api.CpuVideoView;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bumptech.glide.Glide;
import com.brarelor.wea.MainApplication;
import com.quli.zstqt.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoViewHolder extends AbstractViewHolder {

    public static String TAG = "VideoViewHolder";

    public final CpuVideoView videoView;
    public final RelativeLayout adContainer;
    public final ConstraintLayout containerLayout;
    public final ImageView startIcon,thumbImage;
    public final TextView timeText,locationText;
    /**
     * defaultCount is passed to each AdClickResolver built in bindData, and bindData only ever
     * sets it back to 4.
     */
    public Integer defaultCount = 4;

    public VideoViewHolder(View itemView) {
        super(itemView);
        startIcon = itemView.findViewById(R.id.iv_start);
        containerLayout = itemView.findViewById(R.id.video_container);
        videoView = itemView.findViewById(R.id.cpu_video_container);
        adContainer = itemView.findViewById(R.id.ccc);
        thumbImage = itemView.findViewById(R.id.thlum_image);
        timeText = itemView.findViewById(R.id.video_time);
        locationText = itemView.findViewById(R.id.bottom_container_PitLocation);
    }

    /**
     * Formats a count of seconds as MM:SS under an hour and as HH:MM:SS from an hour up. Zero or
     * negative input gives 00:00, and 100 hours or more is capped at 99:59:59. For 3725 seconds,
     * minutes is 62, hour is 1, remaining minutes is 2 and seconds is 3725 - 3600 - 120 = 5, which
     * gives 01:02:05.
     */
    public static String formatDuration(int duration) {
        if (duration <= 0) {
            return "00:00";
        }
        // 秒
        int second = duration % 60;
        // 分钟
        int minutes = duration / 60;
        if (minutes < 60) {
            StringBuilder stringBuilder = new StringBuilder();
            return stringBuilder.append(padZero(minutes)).append(":").append(padZero(second))
                    .toString();
        } else {
            int hour = minutes / 60;
            if (hour > 99) {
                return "99:59:59";
            } else {
                int remainingMinutes = minutes % 60;
                StringBuilder builder = new StringBuilder();
                return builder.append(padZero(hour)).append(":").append(padZero(remainingMinutes))
                        .append(":").append(padZero(duration - hour * 3600 - remainingMinutes * 60))
                        .toString();
            }
        }
    }

    /**
     * Only 0 to 9 get a leading zero; negative values and values of 10 or more come back as plain
     * digits.
     */
    public static String padZero(int num) {
        if (num >= 0 && num < 10) {
            return "0" + Integer.toString(num);
        } else {
            return num + "";
        }
    }

    @Override
    public void bindData(IBasicCPUData item, int adPosition) {
        super.bindData(item, adPosition);

        List<View> clickableViews = new ArrayList<>();
        ArrayList<View> creativeViews = new ArrayList<>();

        // The item is stored on the application before either branch runs, so it holds the most
        // recently bound item.
        MainApplication.getInstance().setCpuData(item);

        AdClickResolver adClickResolver = new AdClickResolver(item.getBaiduLogoUrl(),item.getContentClickUrl(),item.getTitle(),defaultCount);

        String url = adClickResolver.resolvedUrl;

        // An empty resolved URL selects the inline player path, and any other value selects the
        // thumbnail path.
        if(url.equals("")){
            thumbImage.setVisibility(View.GONE);
            startIcon.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoConfig(item);

            videoView.setCpuVideoStatusListener(new CpuVideoView.CpuVideoStatusListener() {
                @Override
                public void playCompletion() {
                    Log.d(TAG, "playCompletion: ");
                }

                @Override
                public void playError() {
                    Log.d(TAG, "playError: ");
                }

                @Override
                public void playPause() {
                    Log.d(TAG, "playPause: ");
                }

                @Override
                public void playRenderingStart() {
                    Log.d(TAG, "playRenderingStart: ");
                }

                @Override
                public void playResume() {
                    Log.d(TAG, "playResume: ");
                }
            });

            // Only this branch registers the container directly with the item. clickableViews is
            // still empty at this point, because the container is added only after both branches.
            item.registerViewForInteraction(containerLayout,
                    clickableViews, creativeViews, new IBasicCPUData.CpuNativeStatusCB() {
                        @Override
                        public void onAdStatusChanged(String packageName, int progress) {
                            if(progressButton!=null){
                                // The reported progress is forwarded plus one, so a reported 0
                                // shows as 1 on the inherited progressButton when it exists.
                                progressButton.setProgress(progress+1);
                            }
                        }

                        @Override
                        public void onAdDownloadWindowShow() {
                            Log.d(TAG, "onAdDownloadWindowShow: ");
                        }

                        @Override
                        public void onNotifyPerformance(String info) {
                            Log.d(TAG, "performance: " + info + ",nrAd.hashCode = " + item.hashCode());
                        }

                        @Override
                        public void onPermissionClose() {
                            Log.d(TAG, "onPermissionClose: ");
                        }

                        @Override
                        public void onPermissionShow() {
                            Log.d(TAG, "onPermissionShow: ");
                        }

                        @Override
                        public void onPrivacyClick() {
                            Log.d(TAG, "onPrivacyClick: ");
                        }

                        @Override
                        public void onPrivacyLpClose() {
                            Log.d(TAG,  "onPrivacyLpClose: ");
                        }
                    });
        }else{
            thumbImage.setVisibility(View.VISIBLE);
            startIcon.setVisibility(View.VISIBLE);
            // The player is set to GONE, so only the thumbnail and start icon take space in this
            // row.
            videoView.setVisibility(View.GONE);
            // A tap on the picture opens the item's page in the news detail screen, which reads
            // the item from the application.
            thumbImage.setOnClickListener(v -> {
                // The resolver is stored when the picture is tapped rather than when the row is
                // bound, which ties it to the tapped row even after other rows have been bound.
                MainApplication.getInstance().setAdConfig(adClickResolver);
                context.startActivity(new Intent(context, NewsDetailActivity.class));
            });
        }

        // Both paths load the item's thumbnail, so the picture is loaded even on the player path,
        // where it is hidden.
        if(thumbImage!=null){
            Glide.with(context)
                    .load(item.getThumbUrl())
                    .into(thumbImage);
        }

        if(locationText!=null){
            // On each bind the share label gets a random count from 5 to 34 followed by its text
            // suffix, and defaultCount is reset to 4 first when the label is visible.
            if(locationText.getVisibility() == View.VISIBLE){
                defaultCount = 4;
            }
            int shareCount = new Random().nextInt(30) + 5;
            locationText.setText(shareCount+"万人转发");
        }

        // formatDuration reads the item's duration as a count of seconds.
        timeText.setText("" + formatDuration(item.getDuration()));

        clickableViews.add(containerLayout);

        // The container goes to the inherited registration with 4 as the last argument, where the
        // one-picture and three-picture rows pass 3.
        this.registerClickViews(containerLayout, clickableViews, creativeViews, 4);
    }
}
