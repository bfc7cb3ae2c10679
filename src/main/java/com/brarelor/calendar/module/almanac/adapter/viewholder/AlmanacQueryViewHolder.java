/*
 * Fills the almanac query card. It shows a four-column grid of function entries from the bound
 * item, an optional ad row, and three fixed entries for dream lookup, auspicious-day query and
 * "more". The constructor wires the fixed entries once. bindData sorts the item's FuncBean list
 * and sends it to CalendarQueryAdapter. When the count is not a multiple of four, it takes the
 * last sorted entry out of the grid and shows it as the ad row. Every tap is logged through
 * MobclickAgent before it acts.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdClickHandler;
import app.resources.ViewIds;
import app.util.GlideUtils;
import app.util.RxBus;
import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;
import com.brarelor.calendar.module.calendar.adapter.CalendarQueryAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import app.router.RouterManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.TabSwitchEvent2;

public class AlmanacQueryViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {

    public final RecyclerView funcList;
    public final LinearLayout adLayout;
    public final ImageView adImage;
    public final TextView adTitle;
    public final LinearLayout contentLayout;

    public final CalendarQueryAdapter funcAdapter;

    public AlmanacQueryViewHolder(@NonNull View itemView) {
        super(itemView);

        funcList = itemView.findViewById(ViewIds.queryFuncList);
        contentLayout = itemView.findViewById(ViewIds.queryContentLayout);
        adLayout = itemView.findViewById(ViewIds.queryAdLayout);
        adImage = itemView.findViewById(ViewIds.queryAdImage);
        adTitle = itemView.findViewById(ViewIds.queryAdTitle);

        // 设置 4 列布局
        funcList.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));

        // 使用 CalendarQueryAdapter 来渲染 FuncBean
        funcAdapter = new CalendarQueryAdapter(new CalendarQueryAdapter.FuncDiff(), "key_almanac_query");
        funcList.setAdapter(funcAdapter);

        // 绑定点击事件
        itemView.findViewById(ViewIds.queryDreamLayout).setOnClickListener(v -> onDreamClick(itemView, v));
        itemView.findViewById(ViewIds.queryYiJiLayout).setOnClickListener(v -> onYiJiClick(itemView, v));
        itemView.findViewById(ViewIds.queryMoreLayout).setOnClickListener(v -> onMoreClick(itemView, v));
    }

    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
        // A null or empty list hides contentLayout, and the adapter and ad row stay as they were
        // last set.
        if(item.getFuncs() != null) {
            if (item.getFuncs().size() > 0) {
                contentLayout.setVisibility(View.VISIBLE);

                int funcSize = item.getFuncs().size();
                List<FuncBean> beans = item.getFuncs();
                // The item's own list is reordered in place by FuncBean's natural ordering, so the
                // ad entry chosen below is the last one after sorting.
                Collections.sort(beans);

                List<FuncBean> listFuncTmp = new ArrayList<>();
                // With eight entries, all eight fill two full rows and the ad row is hidden.
                if (funcSize % 4 == 0) {
                    adLayout.setVisibility(View.GONE);
                    listFuncTmp.addAll(beans);
                } else {
                    // All but the last go in the grid; for example ten functions put nine in the
                    // grid and the tenth is shown as the ad row.
                    int subCount = funcSize - 1;

                    for (int i = 0; i < subCount; i++) {
                        listFuncTmp.add(beans.get(i));
                    }

                    adLayout.setVisibility(View.VISIBLE);
                    // The listener captures this entry, so each bind replaces it with one for the
                    // current last entry. A tap builds an InnerListAd from the entry's fields,
                    // hands it to AdClickHandler and then logs the title.
                    FuncBean beanAd = beans.get(funcSize - 1);
                    GlideUtils.loadImage(adImage, beanAd.getImgUrl());
                    adLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ADDataBean.InnerListAd adContent = new ADDataBean.InnerListAd();
                            adContent.setTitle(beanAd.getTitle());
                            adContent.setType(beanAd.getType());
                            adContent.setImg(beanAd.getImgUrl());
                            adContent.setUrl(beanAd.getLinkUrl());
                            adContent.setDesc(beanAd.getShareDesc());

                            AdClickHandler.getInstance().handleAdClick(adContent);

                            trackLunar(beanAd.getTitle());
                        }
                    });
                    adTitle.setText(beanAd.getTitle());
                }
                funcAdapter.submitList(listFuncTmp);
            } else {
                contentLayout.setVisibility(View.GONE);
            }
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Logs under id_almanac with key_main_lunar, while the three fixed entries log under id_main
     * with key_query.
     */
    public final void trackLunar(String title) {
        Map<String, String> map = new HashMap<>();
        map.put("key_main_lunar", title);
        MobclickAgent.onEvent(itemView.getContext(), "id_almanac", map);
    }

    // 点击事件处理
    public static void onDreamClick(View itemView, View v) {
        Map<String, String> map = new HashMap<>();
        map.put("key_query", "周公解梦");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);

        RouterManager.getInstance().build("/wnl/dream").navigation();
    }

    public static void onYiJiClick(View itemView, View v) {
        Map<String, String> map = new HashMap<>();
        map.put("key_query", "吉日查询");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);

        RouterManager.getInstance().build("/wnl/yiJiDetail").navigation();
    }

    public static void onMoreClick(View itemView, View v) {

        Map<String, String> map = new HashMap<>();
        map.put("key_query", "查看更多");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", map);

        // Instead of opening a route, this posts a TabSwitchEvent2 with tab_mine on RxBus.
        RxBus.getInstance().post(new TabSwitchEvent2("tab_mine"));
    }
}
