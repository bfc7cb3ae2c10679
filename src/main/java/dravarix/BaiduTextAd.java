/*
 * Shows a scrolling text ad from the Baidu feed SDK inside the container held by AdTemplate.
 * showAd checks the activity and container, optionally applies a fixed width, picks a title colour
 * from the container background, then requests feed ads. On load the container is made visible and
 * its children are replaced by one TextAdView, whose close button hides the container and reports
 * the close. onNoAd reports a load failure, while onNativeFail only logs.
 */
package dravarix;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.brarelor.ad.core.textad.looperview.TextAdView;
import com.brarelor.adshell.http.ADDataBean;

import app.log.WeatherDebugLog;

import java.util.List;

import app.ads.core.AdTemplate;

public class BaiduTextAd extends AdTemplate {

    public BaiduTextAd(ADDataBean.ListAd ad) {
        super(ad);
    }

    @Override
    public void showAd(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup container = this.container;
        if (container == null) {
            return;
        }
        // A width of 0 leaves the layout as it is; the cast assumes that a RelativeLayout parent
        // means the container holds RelativeLayout.LayoutParams.
        if (width != 0) {
            if (container.getParent() instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.container.getLayoutParams();
                params.width = width;
            }
        }
        // Computed once before the request and captured by the listener, so the colour matches the
        // background at request time.
        int titleColor = contrastColor();
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(activity, codeId);
        baiduNativeManager.loadFeedAd(new RequestParameters.Builder().
                downloadAppConfirmPolicy(1) // 配置应用下载资源安全获取
                .build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                // A null or empty list leaves the container untouched and reports nothing.
                if (list != null && list.size() > 0) {
                    TextAdView adView = new TextAdView(activity);
                    adView.setTitleColor(titleColor);
                    adView.setOnCloseClickListener(() -> hideAd());
                    adView.setAdData(list);
                    BaiduTextAd.this.container.setVisibility(View.VISIBLE);
                    // Old children are removed first, so repeated loads leave just one ad view.
                    BaiduTextAd.this.container.removeAllViews();
                    BaiduTextAd.this.container.addView(adView);
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                WeatherDebugLog.logDebugTag("BaiduTextAd", "onNativeFail = " + message);
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                WeatherDebugLog.logDebugTag("BaiduTextAd", "" + message);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadSuccess() {

            }

            @Override
            public void onVideoDownloadFailed() {

            }

            @Override
            public void onLpClosed() {

            }

            private void hideAd() {
                BaiduTextAd.this.container.setVisibility(View.GONE);
                notifyClose("baidu");
            }
        });
    }

    /**
     * Returns white when white contrasts more with the card's background than the alternative
     * parsed colour, otherwise that alternative; a container that is not a CardView always gets
     * the alternative.
     */
    public final int contrastColor() {
        if (container instanceof CardView) {
            CardView cardView = (CardView) container;
            // Alpha is forced to 0xFF because calculateContrast rejects a translucent background,
            // so 0x80336699 becomes 0xFF336699.
            int color = cardView.getCardBackgroundColor().getDefaultColor() & 0xFFFFFF | 0xFF000000;
            double contrast = ColorUtils.calculateContrast(0xFFFFFFFF, color);
            double contrast2 = ColorUtils.calculateContrast(Color.parseColor(""), color);
            if (contrast > contrast2) {
                return Color.WHITE;
            } else {
                return Color.parseColor("");
            }
        } else {
            return Color.parseColor("");
        }
    }

}
