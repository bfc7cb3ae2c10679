/*
 * Shows a DPSdk draw (vertical video) widget inside this fragment. Each time the view is created,
 * the fragment destroys any earlier widget, builds a new one with createDrawWidget, and commits
 * the widget's own fragment into the container. Pause, resume, hidden and user-visible changes are
 * forwarded to that child fragment, and page start and end are reported to MobclickAgent. Two
 * listener fields log content and ad events through logTrace and send selected ones to
 * StatisticHelper under "ad_video". The last widget is destroyed in onDestroy.
 */
package com.brarelor.ad.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.log.WeatherDebugLog;
import resource.Layouts;
import resource.ViewIds;

import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.brarelor.baselib.statistic.StatisticHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class VideoFullAdFragment extends Fragment {
    /**
     * TAG is the log tag used by logDebug for every message from this class.
     */
    public static final String TAG = VideoFullAdFragment.class.getSimpleName();



   /**
    * adFragment is the widget's fragment. It is set only in onViewCreated, so every forwarding
    * call checks it for null.
    */
   public  Fragment adFragment;
   public final long offset = -1;
   /**
    * drawWidget is replaced on each view creation and destroyed either then or in onDestroy.
    */
   public IDPWidget drawWidget;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.videoFullAd, container, false);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         getArguments();
    }

    /**
     * The current widget is destroyed here, in onDestroy, not when the view is destroyed, so it
     * outlives the view; an earlier one is destroyed when the view is recreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (drawWidget != null) {
            drawWidget.destroy();
        }
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The hide/show state is passed to the hosted widget fragment through its own callback.
        if(adFragment!=null){
            adFragment.onHiddenChanged(hidden);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(adFragment!=null){adFragment.onPause();}
        // The page name is "VideoAdFragment", not the class name; onPageEnd must use the same name
        // as the onPageStart in onResume so the two calls pair up.
        MobclickAgent.onPageEnd("VideoAdFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        if(adFragment!=null){adFragment.onResume();}
        MobclickAgent.onPageStart("VideoAdFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A recreated view would otherwise leave the previous widget alive next to the new one.
        if (drawWidget != null) {
            drawWidget.destroy();
        }
        // createDrawWidget must run before getFragment, because it replaces drawWidget.
        createDrawWidget();
        adFragment = drawWidget.getFragment();
        // commitNow attaches the child before this method returns. replace swaps out any fragment
        // already in ViewIds.container, which must exist in Layouts.videoFullAd.
        getChildFragmentManager().beginTransaction().replace(ViewIds.container, adFragment).commitNow();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is forwarded the same way as hidden changes, once the child exists.
        super.setUserVisibleHint(isVisibleToUser);
        if(adFragment!=null){
            adFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    //创建并配置一个抖音Draw类型的小部件（DrawWidget），用于展示视频广告或其他内容
    public final void createDrawWidget() {

      // drawListener and adListener are field initializers, so they are set at construction,
      // before any onViewCreated call reaches here.
      drawWidget =   DPSdk.factory().createDraw(DPWidgetDrawParams.obtain()
          .adOffset(0)
 
           .hideClose(true,null)
        //新闻信息流
           .scene("新闻信息流")
              //设置事件监听器：使用 DPWidgetDrawParams 中的 listener() 和 adListener() 方法设置相应的事件监听器。
              //这些监听器用于响应抖音广告的各种事件，如视频播放结束、点击事件等
           .listener(drawListener)
            
            .adListener(adListener) );
    }

   /**
    * Content-page events: most are only logged, while page state, request failure, continue, over,
    * like, comment, avatar and author clicks are also counted.
    */
   public final  IDPDrawListener drawListener = new IDPDrawListener() {
        @Override
        public void onDPPageChange(int position, Map<String, Object> extraMap) {
            // Calls without extras are dropped silently; the one-argument overload logs the
            // position instead.
            if (extraMap == null) {return;}
            logDebug("onDPPageChange: " + position + ", map = " + extraMap);
        }

        @Override
        public void onDPPageChange(int position) {
            logDebug("onDPPageChange: " + position);
        }

        @Override
        public void onDPPageStateChanged(final DPPageState state) {
            super.onDPPageStateChanged(state);
            StatisticHelper.onEventWithValue("ad_video", "video_action", "page_state_changed");
        }

        @Override
        public void onDPRequestFail(int errorCode, String errorMsg, @Nullable Map<String, Object> extraMap) {
            // A failure without extras is logged but not counted, so the request_fail statistic
            // only covers calls that include a map.
            if (extraMap == null) {
                VideoFullAdFragment.logTrace("onDPRequestFail code = " + errorCode + ", msg = " + errorMsg);
                return;
            }
            VideoFullAdFragment.logTrace("onDPRequestFail  code = " + errorCode + ", msg = " + errorMsg + ", map = " + extraMap);
            StatisticHelper.onEventWithValue("ad_video", "video_action", "request_fail");
        }

        @Override
        public void onDPRequestSuccess(List<Map<String, Object>> mapList) {
            // A null list is ignored; otherwise each entry is logged with its index.
            if (mapList == null) {
                return;
            }
            for (int i = 0; i < mapList.size(); i++) {
                VideoFullAdFragment.logTrace("onDPRequestSuccess i = " + i + ", map = " + mapList.get(i).toString());
            }
        }

        @Override
        public void onDPVideoPlay(Map<String, Object> map) {
            // toString is called directly, so this and the callbacks below expect the SDK to pass
            // a non-null map.
            VideoFullAdFragment.logTrace("onDPVideoPlay map = " + map.toString());
        }

        @Override
        public void onDPVideoPause(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPVideoPause map = " + map.toString());
        }

        @Override
        public void onDPVideoContinue(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPVideoContinue map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "video_action", "video_continue");
        }

        @Override
        public void onDPVideoOver(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPVideoOver map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "video_action", "video_over");
        }

        @Override
        public void onDPClickLike(boolean isLike, Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPClickLike isLike = " + isLike + ", map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "video_action", "like");
        }

        @Override
        public void onDPClickComment(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPClickComment map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "video_action", "click_comment");
        }

        @Override
        public void onDPClickAvatar(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPClickAvatar map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "video_action", "click_avatar");
        }

        @Override
        public void onDPClickAuthorName(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPClickAuthorName map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "video_action", "click_author_name");
        }

        @Override
        public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPReportResult isSucceed = " + isSuccess + ", map = " + map.toString());
        }

        @Override
        public void onDPReportResult(boolean isSucceed) {
            VideoFullAdFragment.logTrace("onDPReportResult isSucceed = " + isSucceed);
        }

        @Override
        public void onDPRequestStart(@Nullable Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPRequestStart");
        }

        @Override
        public void onDPRefreshFinish() {
            VideoFullAdFragment.logTrace("onDPRefreshFinish");
        }

        @Override
        public void onDPClose() {
            VideoFullAdFragment.logTrace("onDPClose");
        }

        @Override
        public void onDPVideoCompletion(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPVideoCompletion map = " + map.toString());
        }
    };

    /**
     * Ad events: request failure, show, click and play pause are counted under "ad_action"; the
     * rest are only logged.
     */
    public final IDPAdListener adListener = new IDPAdListener() {
        @Override
        public void onDPAdRequest(Map<String, Object> extraMap) {
            logTrace("onDPAdRequest map =  " + extraMap.toString());
        }

        @Override
        public void onDPAdRequestFail(int errorCode, String errorMsg, Map<String, Object> extraMap) {
            VideoFullAdFragment.logTrace("onDPAdRequestFail map = " + extraMap.toString());
            StatisticHelper.onEventWithValue("ad_video", "ad_action", "ad_request_fail");
        }

        @Override
        public void onDPAdRequestSuccess(Map<String, Object> map) {
            logTrace("onDPAdRequestSuccess map = " + map.toString());
        }

        @Override
        public void onDPAdFillFail(Map<String, Object> map) {
            logTrace("onDPAdFillFail map = " + map.toString());
        }

        @Override
        public void onDPAdShow(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPAdShow map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "ad_action", "show");
        }

        @Override
        public void onDPAdClicked(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPAdClicked map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "ad_action", "ad_click");
        }

        @Override
        public void onDPAdPlayStart(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPAdPlayStart map = " + map.toString());
        }

        @Override
        public void onDPAdPlayPause(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPAdPlayPause map = " + map.toString());
            StatisticHelper.onEventWithValue("ad_video", "ad_action", "ad_play_pause");
        }

        @Override
        public void onDPAdPlayContinue(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPAdPlayContinue map = " + map.toString());
        }

        @Override
        public void onDPAdPlayComplete(Map<String, Object> map) {
            VideoFullAdFragment.logTrace("onDPAdPlayComplete map = " + map.toString());
        }
    };

    /**
     * logTrace only delegates to logDebug, so trace and debug messages share one tag and one
     * output.
     */
    public static void logTrace(String log) {
        logDebug(log);
    }

    public static void logDebug(String log) {
        // Appending "" turns a null message into the text "null".
        WeatherDebugLog.logDebugTag(TAG, log + "");
    }
}
