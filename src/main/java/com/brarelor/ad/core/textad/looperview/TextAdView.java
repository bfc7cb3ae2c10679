/*
 * Shows Baidu ad SDK NativeResponse items as a rotating one-line text strip with a close button.
 * setAdData builds a TextAdAdapter lazily, on the first non-empty list whose first element is a
 * NativeResponse, and hands the items to the TextLooperView. The looper rebuilds its item views
 * and reports each newly visible item through the selection listener. That listener registers the
 * ad for exposure and click tracking against the visible item's view. Close taps are forwarded to
 * the OnCloseClickListener.
 */
package com.brarelor.ad.core.textad.looperview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ads.Ids;
import ads.Layouts;
import app.log.WeatherDebugLog;
import app.util.GlideUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TextAdView extends FrameLayout {

    public TextLooperView looperView;
    public TextAdAdapter adapter;
    public ImageView closeButton;
    public OnCloseClickListener closeListener;
    /**
     * Null means item text keeps the layout's colour. It is read only in initAdapter, so it must
     * be set before the first setAdData call that creates the adapter.
     */
    public Integer titleColor = null;

    public TextAdView(@NonNull Context context) {
        super(context);
        initView(context);
    }
    
    public final void initView(Context context) {
        // Inflating with this as root attaches the layout's views into this FrameLayout, so the
        // lookups below search this view.
        View view = LayoutInflater.from(context).inflate(Layouts.textAd, this);
        looperView = view.findViewById(Ids.looperView);
        closeButton = view.findViewById(Ids.closeButton);

        // Five seconds is 5000 ms. The looper reposts after loopDuration + animDuration, so with
        // the default 300 ms animation the first flip comes 5000 ms after start and later flips
        // come every 5300 ms.
        looperView.setLoopDuration(TimeUnit.SECONDS.toMillis(5));

        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeListener != null) {
                    closeListener.onCloseClick();
                }
            }
        });
        
    }

    /**
     * Runs from setAdData only while adapter is null. setAdapter registers the looper's data
     * observer, so later setItems calls rebuild the looper.
     */
    public final void initAdapter() {
        adapter = new TextAdAdapter();
        if (titleColor != null) {
            adapter.setTextColor(titleColor);
        }
        looperView.setAdapter(adapter);
        // These lists live for the adapter's lifetime; the click list is reset to hold only the
        // currently selected item view.
        final List<View> clickViews = new ArrayList<View>();
        final List<View> creativeViews = new ArrayList<View>();

        adapter.setItemSelectedListener(new TextLooperView.LooperAdapter.ItemSelectedListener<NativeResponse>() {
            @Override
            public void onItemSelected(View view, NativeResponse item, int position) {
                // getItem returns null for an out-of-range position, and then nothing is
                // registered.
                if (item != null) {

                    // Clearing before adding leaves exactly one click target, the view now on
                    // screen, so an earlier item's view is not passed in again.
                    clickViews.clear();
                    clickViews.add(view);
                    // Registration uses the whole looper as the container, with the selected
                    // view as the click target.
                    item.registerViewForInteraction(looperView, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            WeatherDebugLog.logDebugTag("Baidu TextAd", "onADExposed");
                        }

                        @Override
                        public void onADExposureFailed(int reason) {
                            WeatherDebugLog.logDebugTag("Baidu TextAd", "onADExposureFailed:" + reason);
                        }

                        @Override
                        public void onADStatusChanged() {
                            WeatherDebugLog.logDebugTag("Baidu TextAd", "onADStatusChanged");
                        }

                        @Override
                        public void onAdClick() {
                            WeatherDebugLog.logDebugTag("Baidu TextAd", "onAdClick");
                        }

                        @Override
                        public void onAdUnionClick() {
                            WeatherDebugLog.logDebugTag("Baidu TextAd", "onAdUnionClick");
                        }
                    });
                }


            }
        });
    }

    /**
     * Null or empty lists are ignored and the current items stay on screen. The adapter is created
     * only when the first element is a NativeResponse; otherwise the method returns. Once the
     * adapter exists, later lists are passed on without a type check, and setItems copies them and
     * triggers a full rebuild.
     */
    public void setAdData(List data) {
        if (data != null && data.size() > 0) {
            if (adapter == null) {
                Object obj = data.get(0);
                if (obj instanceof NativeResponse) {
                    initAdapter();
                } else {
                    return;
                }
            }
            adapter.setItems(data);

        }
    }


    public interface OnCloseClickListener {
        void onCloseClick();
    }

    public void setOnCloseClickListener(OnCloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * The colour is only stored, so it has no effect on an adapter that already exists.
     */
    public void setTitleColor(int color) {
        titleColor = color;
    }

    /**
     * Builds one item view per ad, showing its title and an icon that is hidden when the icon URL
     * is empty.
     */
    public static class TextAdAdapter extends TextLooperView.LooperAdapter<NativeResponse> {
        public Integer textColor = null;
        @Override
        public View createView(ViewGroup parent, int position) {
            if (parent == null) {
                return null;
            }

            // The view is not attached here; the looper's data observer adds the returned view to
            // the flipper.
            View view = LayoutInflater.from(parent.getContext()).inflate(Layouts.textAdItem, parent, false);

            ImageView adIcon = view.findViewById(Ids.adIcon);
            TextView adText = view.findViewById(Ids.adText);
            if (textColor != null) {
                adText.setTextColor(textColor);
            }
            // The selected state is what lets a TextView set to marquee ellipsizing scroll a long
            // title.
            adText.setSelected(true);

            NativeResponse item = getItem(position);
            if (item != null) {
                String title = item.getTitle();
                String iconUrl = item.getIconUrl();
                // A null title leaves the layout's default text in place.
                if (title != null) {
                    adText.setText(title);
                }


                if (!TextUtils.isEmpty(iconUrl)) {
                    adIcon.setVisibility(View.VISIBLE);
                } else {
                    adIcon.setVisibility(View.GONE);
                }

                GlideUtils.loadImage(adIcon, iconUrl);

            }
            return view;
        }

        /**
         * Applies only to views created after it is set.
         */
        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }
    }


}
