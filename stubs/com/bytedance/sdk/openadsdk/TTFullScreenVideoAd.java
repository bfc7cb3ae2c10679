package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

/**
 * Stand-in for the ByteDance (Pangle) ad SDK, which no registry here serves: a placeholder
 * full-screen ad (no video): shown as a full-screen box labelled 广告 with a 跳过 (skip) corner.
 * Showing it is onAdShow, a tap on the box onAdVideoBarClick, skip onSkippedVideo, and its closing
 * onAdClose.
 */
public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout box = PlaceholderAd.box(activity, 0, 0);
        box.setLayoutParams(null);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        });
        PlaceholderAd.corner(box, "跳过").setOnClickListener(v -> {
            if (listener != null) {
                listener.onSkippedVideo();
            }
            dialog.dismiss();
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClose();
            }
        });
        dialog.setContentView(box);
        dialog.show();
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
