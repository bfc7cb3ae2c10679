/*
 * Builds the "mine" tab: it tints the status bar, wires shortcut entries to router paths, fills a
 * four-column grid of query functions from the server, and shows or hides a small image ad.
 * initView creates disposables, applies the status bar, then calls bindViews, which assigns every
 * view field and only then starts loadQueryList, whose callbacks write to queryCard and
 * queryAdapter. Each onResume calls refreshAd, which reads the ad views that bindViews assigned.
 * The query subscription lives in disposables and is cleared in onDestroy, while adClosed is
 * shared by refreshAd and the ad's close listener.
 */
package com.brarelor.calendar.module.mine;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.calendar.databinding.FragmentTabMineBinding;
import com.brarelor.calendar.module.calendar.adapter.CalendarQueryAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.calendar.widget.YiJiBottomWidgetDialog;
import com.umeng.analytics.MobclickAgent;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.GlideUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import resources.Colors;
import app.resources.ViewIds;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import model.ApiResponse;

import app.log.WeatherDebugLog;
import app.ad.AdRepository;
import ads.AdClickHandler;
import net.ellazo.CalendarClient;

/**
 * Every clickable entry bound in bindViews uses this fragment as its listener, so onClick tells
 * the entries apart by view id alone.
 */
public class MineTabFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Created in bindViews before loadQueryList runs; it receives the sorted "mine_query" list
     * from the success callback.
     */
    public CalendarQueryAdapter queryAdapter;
    /**
     * Created in initView, so onDestroy and loadQueryList both depend on initView having run
     * first.
     */
    public CompositeDisposable disposables;
    public RecyclerView queryList;
    /**
     * Set to true once the user closes the ad and never reset here, so every later refreshAd on
     * this fragment instance returns at once; a new instance starts again with false.
     */
    public boolean adClosed;
    public ImageView adCloseView, adImage;
    public RelativeLayout adLayout;
    /**
     * Card around the query grid; only loadQueryList's callbacks change its visibility.
     */
    public CardView queryCard;

    @Override
    public void initView() {
        // All view lookups in this class go through this root view.
        View rootView = getBinding().getRoot();

        // Must exist before bindViews, because bindViews starts loadQueryList, which adds its
        // subscription here.
        disposables = new CompositeDisposable();

        applyStatusBar(rootView.findViewById(ViewIds.statusBarView), Colors.statusBarBg);

        bindViews(rootView);
    }

    /**
     * Binds ImmersionBar to this fragment, using the given view as the status bar area with the
     * given color, fully transparent alpha and light (not dark) icon text.
     */
    public final void applyStatusBar(View statusView, int color) {
        ImmersionBar.with(this)
                .statusBarView(statusView)
                .statusBarColor(color)
                .statusBarDarkFont(false)
                .statusBarAlpha(0f)
                .init();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Holds the tapped entry's analytics label under the single key "mine"; it stays empty
        // when no branch matches.
        Map<String, String> map = new HashMap<>();
        int id = v.getId();
        // Ids are compared one by one; mineHeader is registered in bindViews but matches no
        // branch, so tapping it opens nothing.
        if (id == ViewIds.mineYiJiQuery) {
            //吉日查询
            map.put("mine", "吉日查询");
            ARouter.getInstance().build("/wnl/yiJiDetail").navigation();
        } else if (id == ViewIds.mineCompass) {
            //罗盘
            map.put("mine", "罗盘");
            ARouter.getInstance().build("/wnl/almanacCompass").navigation();
        } else if (id == ViewIds.mineHolidayAll) {
            //节日大全
            map.put("mine", "节日大全");
            ARouter.getInstance().build("/wnl/holidayAll").navigation();
        } else if (id == ViewIds.mineHistoryToday) {
            //历史今天
            map.put("mine", "历史今天");
            ARouter.getInstance().build("/wnl/history_today").navigation();
        } else if (id == ViewIds.mineRemind) {
            //提醒
            map.put("mine", "提醒");
            ARouter.getInstance().build("/wnl/remind_list").navigation();
        } else if (id == ViewIds.mineLegalHoliday) {
            //法定节假日
            map.put("mine", "法定节假日");
            ARouter.getInstance().build("/wnl/holidayF").navigation();
        } else if (id == ViewIds.mineFeedback) {
            //应用反馈
            map.put("mine", "应用反馈");
            // The feedback page is opened with an empty "url" extra.
            ARouter.getInstance().build("/base/feedback")
                    .withString("url", "")
                    .navigation();
        } else if (id == ViewIds.mineAddWidget) {
            //工具箱添加组件
            map.put("mine", "工具箱添加组件");
            // Not a route: shows the widget dialog in this fragment's child FragmentManager under
            // the tag "MineTabFragment".
            new YiJiBottomWidgetDialog().show(getChildFragmentManager(), "MineTabFragment");
        } else if (id == ViewIds.mineBirthdayPassword) {
            map.put("mine", "生日密码");
            ARouter.getInstance().build("/wnl/birthday_password").navigation();
        } else if (id == ViewIds.mineSolarTerms) {
            map.put("mine", "二十四节气");
            ARouter.getInstance().build("/wnl/solar_terms_list").navigation();
        } else if (id == ViewIds.mineZodiac) {
            map.put("mine", "生肖查询");
            ARouter.getInstance().build("/wnl/zodiac_list").navigation();
        } else if (id == ViewIds.mineSetting) {
            map.put("mine", "设置");
            ARouter.getInstance().build("/wnl/setting").navigation();

        }
        // Both reports run after any branch; for an unmatched id the label passed here is null and
        // the Umeng map is empty.
        getEventReporter().report("click", map.get("mine"), "我的");
        MobclickAgent.onEvent(getContext(), "id_mine", map);
    }

    @Override
    public void onDestroy() {
        // Clears pending subscriptions before the view goes away, so the query callback cannot
        // touch queryCard after destruction.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the ad is picked again from AdRepository each time the tab
        // comes back, unless it was closed.
        refreshAd();
    }

    public final void loadQueryList() {
        // The request sends the literal body "{}" with a form-urlencoded content type; the
        // response maps section keys to lists of FuncBean.
        String jsonStr = "{}";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), jsonStr);
        // Fetches on the io scheduler and handles results on the main thread, which the view calls
        // in both callbacks need; the Disposable is kept so onDestroy can cancel it.
        disposables.add(CalendarClient.getInstance().getCalendarService().getFuncData(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<ApiResponse<Map<String, List<FuncBean>>>>() {
                            @Override
                            public void accept(ApiResponse<Map<String, List<FuncBean>>> mapApiResponse) throws Throwable {
                                // A null response changes nothing, leaving the card as the layout
                                // set it.
                                if (mapApiResponse != null) {
                                    // Only code 2000 with non-null data counts as success; any
                                    // other code, or null data, hides the card.
                                    if (mapApiResponse.code == 2000 && mapApiResponse.data != null) {
                                        List<FuncBean> mineQueryList = mapApiResponse.data.get("mine_query");
                                        if (mineQueryList != null) {
                                            // Sorts the received list in place by FuncBean's
                                            // natural order before the adapter gets it.
                                            Collections.sort(mineQueryList);
                                            // The query card is shown only when the "mine_query"
                                            // list exists, even if that list is empty.
                                            queryCard.setVisibility(View.VISIBLE);
                                            queryAdapter.submitList(mineQueryList);
                                        } else {
                                            queryCard.setVisibility(View.GONE);
                                        }
                                    } else {
                                        queryCard.setVisibility(View.GONE);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Throwable {
                                // On any error the message is logged and the card hidden.
                                WeatherDebugLog.logInfo("error :  " + throwable.getMessage());
                                queryCard.setVisibility(View.GONE);
                            }
                        }));
    }

    public final void bindViews(View rootView) {
        // The header and each shortcut entry send their clicks to onClick.
        rootView.findViewById(ViewIds.mineHeader).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineYiJiQuery).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineCompass).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineHolidayAll).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineHistoryToday).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineRemind).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineLegalHoliday).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineFeedback).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineSetting).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineAddWidget).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineBirthdayPassword).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineSolarTerms).setOnClickListener(this);
        rootView.findViewById(ViewIds.mineZodiac).setOnClickListener(this);

        queryCard = rootView.findViewById(ViewIds.queryCard);
        adLayout = rootView.findViewById(ViewIds.mineAdLayout);
        adCloseView = rootView.findViewById(ViewIds.mineAdClose);
        adImage = rootView.findViewById(ViewIds.mineAdImage);

        queryList = rootView.findViewById(ViewIds.mineQueryList);
        // Four items per row, e.g. 10 functions fill rows of 4, 4 and 2.
        queryList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        queryAdapter = new CalendarQueryAdapter(new CalendarQueryAdapter.FuncDiff(), "key_mine_query");
        // Attached before loadQueryList starts, so the first response already has an adapter to
        // receive it.
        queryList.setAdapter(queryAdapter);

        // Must run after queryAdapter and queryCard are assigned, since its callbacks use both.
        loadQueryList();
    }

    public final void refreshAd() {
        // A closed ad stays hidden; its close listener already set the layout to GONE.
        if (adClosed) {
            return;
        }
        List<ADDataBean.InnerAd> mineSmallAds = AdRepository.getInstance().getInnerAds();
        // A null or empty ad list hides the slot.
        if (mineSmallAds == null || mineSmallAds.size() <= 0) {
            adLayout.setVisibility(View.GONE);
        } else {
            ADDataBean.InnerAd listAd = null;
            // The loop never breaks, so with several "mine_small" entries the last one wins, e.g.
            // positions mine_small A, other, mine_small B pick B.
            for (ADDataBean.InnerAd innerAd : mineSmallAds) {
                if (innerAd.getPosition().equals("mine_small")) {
                    listAd = innerAd;
                }
            }
            if (listAd == null) {
                adLayout.setVisibility(View.GONE);
                return;
            }
            int num = listAd.getNum();
            // Only exactly 0 hides the slot; every other num value goes on.
            if (num == 0) {
                adLayout.setVisibility(View.GONE);
                return;
            }
            List<ADDataBean.InnerListAd> listAdList = listAd.getList();
            // A missing or empty list hides the slot, so get(0) always has an entry.
            if (listAdList == null || listAdList.isEmpty()) {
                adLayout.setVisibility(View.GONE);
                return;
            }
            // Only the first creative in the list is shown.
            final ADDataBean.InnerListAd innerListAd = listAdList.get(0);
            // Both the layout and the close button are made visible on each successful refresh.
            adLayout.setVisibility(View.VISIBLE);
            adCloseView.setVisibility(View.VISIBLE);
            // Loads the creative's image into adImage at its original size through GlideUtils.
            GlideUtils.loadImageOriginalSize(adImage, innerListAd.getImg());
            // Listeners are replaced on every refresh and capture this refresh's innerListAd, so a
            // tap acts on the creative loaded last.
            adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> map = new HashMap<>();
                    map.put("我的页面", "非标广告点击");
                    MobclickAgent.onEvent(getContext(), "ad_small_img", map);
                    // Logs the click to Umeng first, then hands the creative to AdClickHandler.
                    AdClickHandler.getInstance().handleAdClick(innerListAd);
                }
            });
            adCloseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, String> map = new HashMap<>();
                    map.put("我的页面", "非标广告关闭");
                    MobclickAgent.onEvent(getContext(), "ad_small_img", map);
                    // Hides the slot and sets adClosed so later onResume calls skip the rest of
                    // refreshAd.
                    adLayout.setVisibility(View.GONE);
                    adClosed = true;
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passes false for attachToParent, since the FragmentManager adds the returned root to the
        // container itself.
        return FragmentTabMineBinding.inflate(inflater, container, false);
    }

    @Override
    public void initData() {
        // Adds nothing to the base behaviour; the query list is loaded from bindViews instead.
        super.initData();
    }
}
