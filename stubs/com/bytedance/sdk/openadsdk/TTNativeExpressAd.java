package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ByteDance (Pangle) ad SDK, which no registry here serves: a placeholder template
 * ad. render() answers onRenderSuccess with its view (a box labelled 广告 at the slot's size); the
 * view reports onAdShow when attached and onAdClicked when tapped; its × corner answers the dislike
 * callback. showInteractionExpressAd shows the view in a dialog, whose closing is onAdDismiss.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private static final int TYPE = 1;

    private final Context context;
    private final AdSlot slot;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout view;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        main.post(() -> {
            if (view == null) {
                view = build();
            }
            if (listener != null) {
                listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (view == null) {
            view = build();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
        PlaceholderAd.corner(view, "×").setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private FrameLayout build() {
        FrameLayout box = PlaceholderAd.box(context, slot.expressWidth, slot.expressHeight);
        box.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, TYPE);
            }
        });
        box.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow(v, TYPE);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (dislikeCallback != null) {
            PlaceholderAd.corner(box, "×").setOnClickListener(v -> {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            });
        }
        return box;
    }
}
