/*
 * Shows one news or video page in a WebView. The URL, title and type come from the application's
 * ad click config, not from intent extras. The type selects the layout style and the analytics
 * event. A message handler drives the progress bar and briefly swaps the score text for the change
 * text, and a touch on the page resets the start time that the progress logic measures. On
 * destroy, the two look counters are saved to preferences.
 */
package com.brarelor.wea.activity;

import app.feed.AdClickResolver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.brarelor.wea.MainApplication;
import com.brarelor.wea.base.AppBaseActivity;
import com.brarelor.wea.databinding.ActivityNewsDetailLayoutBinding;
import com.umeng.analytics.MobclickAgent;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailActivity extends AppBaseActivity {
    public int secNewLook;
    public long startTime;

    /**
     * Created during field initialization, so it is bound to that thread's looper. Message 0
     * advances the progress, message 1 shows the change text and schedules message 2 three seconds
     * later, and message 2 hides the change text again. INVISIBLE keeps its layout space.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 0:
                    updateProgress();
                    break;
                case 1:
                    getBinding().newsChangeText.setVisibility(View.VISIBLE);
                    getBinding().newsScoreText.setVisibility(View.GONE);
                    sendEmptyMessageDelayed(2, 3000);
                    break;
                case 2:
                    getBinding().newsChangeText.setVisibility(View.INVISIBLE);
                    break;
            }
        }
    };

    /**
     * Empty until initViews copies the values from the click config; setupWebView then loads this
     * url.
     */
    public String url = "";
    public String title = "";
    /**
     * Type 3 means a news page with style 11; any other value means a video page with style 12.
     */
    public int type = 3;
    // newsStyle 11二级信息 新闻样式 12二级信息 视频样式
    public int newsStyle = 11;

    /**
     * Set back to 1 when a progress cycle of 50 ticks completes.
     */
    public int loadState = 1;
    /**
     * Counts 200 ms ticks within one progress cycle; each tick fills 2 percent of the bar.
     */
    public int progressTicks;
    public int minNewLook = 1;

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.d(url);
            Intrinsics.checkNotNull(url);
            // A case-sensitive match. Returning true tells the WebView that the app handled the
            // URL, so it is not loaded and the page stays as it is. Every other URL follows the
            // default handling.
            if (StringsKt.contains(url, "baidumobasds", false)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favor) {
            LogUtils.d(url);
        }
    };

    public final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
        }
    };

    public final ActivityNewsDetailLayoutBinding getBinding() {
        return (ActivityNewsDetailLayoutBinding) getViewBinding();
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            // The config must supply a non-null url, title and type: each
            // checkNotNullExpressionValue throws on null, and intValue throws if type is null.
            AdClickResolver clickData = MainApplication.getInstance().getAdConfig();
            url = clickData.url;
            Intrinsics.checkNotNullExpressionValue(url, "data.url");
            title = clickData.title;
            Intrinsics.checkNotNullExpressionValue(title, "data.title");
            type = clickData.type.intValue();
            if (type == 3) {
                newsStyle = 11;
                Map<String, Object> map = new LinkedHashMap<>();
                map.put("newstab_news", "newstab_news");
                MobclickAgent.onEventObject(this, "id_newstab", map);
            } else {
                newsStyle = 12;
                Map<String, Object> vedioMap = new LinkedHashMap<>();
                vedioMap.put("id_vediotab_vedio", "id_vediotab_vedio");
                MobclickAgent.onEventObject(this, "id_vediotab", vedioMap);
            }
        }
        LogUtils.d(MainApplication.getInstance().getCpuData().getType());
        setupWebView();
        setupTitleBar();
        getBinding().backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewsDetailActivity.this.finish();
            }
        });
        getBinding().hongbaoLayout.setOnClickListener(v -> {
            Map<String, Object> kvObj = new LinkedHashMap<>();
            kvObj.put("news_redpocket", "news_redpocket");
            MobclickAgent.onEventObject(NewsDetailActivity.this, "id_news", kvObj);
        });
        startTime = System.currentTimeMillis();
        LogUtils.d("开始");
        // Each ACTION_DOWN resets startTime, so updateProgress measures time since the last touch.
        // Returning false lets the WebView still receive the event for scrolling and clicks.
        getBinding().webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    NewsDetailActivity.this.setStartTime(System.currentTimeMillis());
                }
                return false;
            }
        });
        // Opens the home screen on top of this one rather than finishing.
        getBinding().totalScoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentNews = new Intent(NewsDetailActivity.this, MainActivity.class);
                NewsDetailActivity.this.startActivity(intentNews);
            }
        });
    }

    /**
     * Both clients are set before loadUrl, so the first navigation already passes through the URL
     * filter.
     */
    public final void setupWebView() {
        WebSettings webSetting = getBinding().webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setUseWideViewPort(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setBuiltInZoomControls(false);
        webSetting.setAllowFileAccessFromFileURLs(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setDatabaseEnabled(true);
        getBinding().webView.setWebChromeClient(webChromeClient);
        getBinding().webView.setWebViewClient(webViewClient);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        getBinding().webView.loadUrl(url);
    }

    /**
     * If more than 20000 ms have passed since the last touch, it only re-polls every 200 ms and
     * the bar does not move. Otherwise each tick adds 2: tick 25 shows 50 and tick 50 shows 100.
     * Tick 51 resets the count and stops posting, so a full cycle is 50 ticks, or 10 seconds of
     * activity.
     */
    public final void updateProgress() {
        if (System.currentTimeMillis() - startTime > 20000) {
            messageHandler.sendEmptyMessageDelayed(0, 200);
        } else if (++progressTicks <= 50) {
            getBinding().progressView.setProgress(progressTicks * 2);
            messageHandler.sendEmptyMessageDelayed(0, 200);
        } else {
            progressTicks = 0;
            loadState = 1;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void setupTitleBar() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each put is committed synchronously, so the counters are on disk before the fields are
        // reset to -1.
        MainApplication.prefsEditor.putInt("MIN_NEW_LOOK", minNewLook).commit();
        MainApplication.prefsEditor.putInt("SEC_NEW_LOOK", secNewLook).commit();
        minNewLook = -1;
        secNewLook = -1;
    }

    public ViewBinding createViewBinding() {
        ActivityNewsDetailLayoutBinding binding = ActivityNewsDetailLayoutBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    /**
     * Called from the touch listener on each ACTION_DOWN.
     */
    public final void setStartTime(long time) {
        startTime = time;
    }

}
