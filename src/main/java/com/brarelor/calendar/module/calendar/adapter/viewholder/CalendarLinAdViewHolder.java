/*
 * Shows a vertical list of banner images taken from a menu's function entries and scrolls it
 * automatically. bindData sizes the list to the screen width with a fixed aspect ratio, builds an
 * adapter from the image URLs and wires clicks. A click turns the clicked entry into an ad record,
 * hands it to the shared ad click handler and sends an analytics event. bindData and
 * autoScrollTask share currentPosition and itemCount. The task reschedules itself every 4 seconds
 * on a main-thread handler until stopAutoScroll cancels it.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.adshell.http.ADDataBean;
import com.quli.zstqt.R;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.adapter.RecyclerAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import app.calendar.CalendarMenu;
import app.log.WeatherDebugLog;
import ads.AdClickHandler;
import app.base.AppContext;
import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自动轮播的广告图片列表
 */
public class CalendarLinAdViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {
    /**
     * Uses a vertical, non-reversed linear layout, so smoothScrollToPosition moves the list up and
     * down.
     */
    public final RecyclerView recyclerView;
    /**
     * Bound to the main looper, so autoScrollTask always runs on the UI thread, where touching the
     * RecyclerView is allowed.
     */
    public final Handler autoScrollHandler = new Handler(Looper.getMainLooper());

    public CalendarLinAdViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(R.id.rvLowerP0);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void bindData(CalendarMenu calendarMenu, int pos) {
        WeatherDebugLog.logInfo("CalendarLinAdViewHolder");
        // A null list and an empty list (below) both hide the list and schedule no scrolling.
        if(calendarMenu.getFuncs() == null){
            recyclerView.setVisibility(View.GONE);
            return;
        }
        if (calendarMenu.getFuncs().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            DisplayMetrics dm = AppContext.getInstance().getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            // Example with a width of 1080 px and density 3.0: the 20 dp margin becomes 60 px,
            // giving a width of 1020 px and a height of 1020 / 4.907 ≈ 207.9, truncated to 207 px.
            int totalDpWidth = screenWidth - dpToPx(dm.density, 20); // 总宽度减去左右的间距
            recyclerView.getLayoutParams().width = totalDpWidth;
            recyclerView.getLayoutParams().height = (int) (totalDpWidth / 4.907);
            // Read by autoScrollTask to decide when to wrap back to the first item.
            itemCount = calendarMenu.getFuncs().size();
            RecyclerAdapter adapter = new RecyclerAdapter(itemView.getContext(), itemCount);
            ArrayList<String> urls = new ArrayList<String>();
            for (FuncBean funcBean : calendarMenu.getFuncs()) {
                urls.add(funcBean.getImgUrl());
                WeatherDebugLog.logInfo("CalendarLinAdViewHolder good img = " + funcBean.getImgUrl());
            }
            adapter.setUrls(urls);
            recyclerView.setAdapter(adapter);
            adapter.setClickListener(new OnItemClickListener<Integer>() {
                @Override
                public void onItemClick(Integer position) {
                    // Looks up the entry at click time by the adapter position, so it uses
                    // whatever list the menu holds at that moment.
                    FuncBean funcBean = calendarMenu.getFuncs().get(position);
                    ADDataBean.InnerListAd innerListAd = new ADDataBean.InnerListAd();
                    innerListAd.setTitle(funcBean.getTitle());
                    innerListAd.setType(funcBean.getType());
                    innerListAd.setImg(funcBean.getImgUrl());
                    innerListAd.setUrl(funcBean.getLinkUrl());
                    innerListAd.setDesc(funcBean.getShareDesc());
                    AdClickHandler.getInstance().handleAdClick(innerListAd);
                    reportItemClick(funcBean.getTitle());
                }
            });
            // Cancelling before posting keeps a rebind from starting a second self-rescheduling
            // chain. currentPosition is not reset here, so scrolling continues from the last index
            // it reached.
            autoScrollHandler.removeCallbacks(autoScrollTask);
            autoScrollHandler.postDelayed(autoScrollTask, 4000); // 延迟开始自动滚动

        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the analytics event "id_main" with the clicked entry's title under the key
     * "key_main_linji".
     */
    public final void reportItemClick(String linji) {
        Map<String, String> map = new HashMap<>();
        map.put("key_main_linji", linji);
        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);
    }

    public int currentPosition = 0;
    public int itemCount = 0;

    /**
     * Advances the position by one and reschedules itself every 4 s. With itemCount 3 the targets
     * are 1, 2, 0, 1, … because the counter resets to −1 once it reaches the last index.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With itemCount 0 or 1 the reset happens on every run, so the target is always 0.
            if(currentPosition >= itemCount - 1){
                currentPosition = -1;
            }
            recyclerView.smoothScrollToPosition(++currentPosition);
            autoScrollHandler.postDelayed(this, 4000); // 每4秒切换
        }
    };

    /**
     * Without this call, the task keeps posting itself every 4 seconds for as long as the handler
     * lives.
     */
    public void stopAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollTask);
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 20 dp at density 2.75 gives
     * 55.5, which becomes 55.
     */
    public final int dpToPx(float density, float dp) {
        return (int) (dp * density + 0.5f);
    }
}
