/*
 * Binds the query card: a four-column grid of function entries from CalendarMenu.getFuncs, three
 * fixed entries and an add-widget row. Each fixed entry logs a label under key_query in "id_main"
 * before it navigates or posts a tab switch. bindData keeps only complete rows of four, sorts them
 * and submits them to the grid adapter. Each bind submits a new list, which the adapter compares
 * against the previous one using its diff callback.
 */
package com.brarelor.calendar.module.calendar.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarelor.calendar.module.calendar.adapter.CalendarQueryAdapter;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.umeng.analytics.MobclickAgent;

import app.calendar.CalendarMenu;
import app.log.WeatherDebugLog;
import app.router.RouterManager;
import app.util.RxBus;
import app.resources.ConstellationIds;
import app.resources.ViewIds;
import event.TabSwitchEvent2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarQueryViewHolder extends CalendarTabAdapter.BaseCalendarViewHolder {
    public final RecyclerView funcRecycler;
    public final LinearLayout funcContainer;
    public final CalendarQueryAdapter funcAdapter;

    public final LinearLayout addWidgetLayout;
    public final ImageView addWidgetIcon;
    public final TextView addWidgetText;

    public CalendarQueryViewHolder(@NonNull View itemView) {
        super(itemView);
        funcRecycler = itemView.findViewById(ViewIds.funcRecycler);
        funcContainer = itemView.findViewById(ViewIds.funcContainer);

        addWidgetLayout = itemView.findViewById(ViewIds.addWidgetLayout);
        addWidgetIcon = itemView.findViewById(ViewIds.addWidgetIcon);
        addWidgetText = itemView.findViewById(ViewIds.addWidgetText);
        // A span count of 4 matches the trimming in bindData, so the grid never shows a partial
        // last row.
        funcRecycler.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4));
        // The second argument is the analytics key the grid adapter uses for its own item clicks.
        funcAdapter = new CalendarQueryAdapter(new CalendarQueryAdapter.FuncDiff(),  "key_main_query");
        funcRecycler.setAdapter(funcAdapter);

        // The lambdas pass itemView so that the static handlers can get a Context for analytics.
        itemView.findViewById(ViewIds.dreamEntry).setOnClickListener((View v) -> onDreamClick(itemView, v));
        itemView.findViewById(ViewIds.yiJiQueryEntry).setOnClickListener((View v) -> onYiJiQueryClick(itemView, v));
        itemView.findViewById(ViewIds.moreEntry).setOnClickListener((View v) -> onMoreClick(itemView, v));

        addWidgetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host, through the event bus, to show the widget-provider flow; this
                // holder does nothing else.
                RxBus.getInstance().post(new TabSwitchEvent2("show_widget_provider"));
            }
        });
        addWidgetIcon.setImageResource(ConstellationIds.addWidgetIcon);
        addWidgetText.setText("\u6dfb\u52a0\u7ec4\u4ef6");
    }

    /**
     * Logs the entry label first and then opens the dream page.
     */
    public static void onDreamClick(View itemView, View view) {
        Map<String, String> entityMainCalendar = new HashMap<>();
        entityMainCalendar.put("key_query", "\u5468\u516c\u89e3\u68a6");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", entityMainCalendar);
        RouterManager.getInstance().build("/wnl/dream").navigation();
    }

    /**
     * Opens the same detail route that the almanac card's detail link uses.
     */
    public static void onYiJiQueryClick(View itemView, View view) {
        Map<String, String> entityMainCalendar = new HashMap<>();
        entityMainCalendar.put("key_query", "\u5409\u65e5\u67e5\u8be2");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", entityMainCalendar);
        RouterManager.getInstance().build("/wnl/yiJiDetail").navigation();
    }

    /**
     * Switches to the tab_mine tab instead of opening a new page.
     */
    public static void onMoreClick(View itemView, View view) {
        Map<String, String> entityMainCalendar = new HashMap<>();
        entityMainCalendar.put("key_query", "\u67e5\u770b\u66f4\u591a");
        MobclickAgent.onEvent(itemView.getContext(), "id_main", entityMainCalendar);
        RxBus.getInstance().post(new TabSwitchEvent2("tab_mine"));
    }

    @Override
    public void bindData(CalendarMenu calendarMenu, int position) {

        // A null list hides the whole grid container and logs a marker.
        if (calendarMenu.getFuncs() == null) {
            WeatherDebugLog.logInfo(" ==== null");
            funcContainer.setVisibility(View.GONE);
        } else {
            if (calendarMenu.getFuncs().size() > 0) {
                funcContainer.setVisibility(View.VISIBLE);
                int size = calendarMenu.getFuncs().size();
                List<FuncBean> funcBeans = new ArrayList<>();
                // Worked cases: size 8 keeps all eight items, size 10 keeps indices 0 to 7, and
                // size 3 gives newSize 0. In that last case an empty list is submitted while the
                // container stays visible.
                if (size % 4 == 0) {
                    funcBeans.addAll(calendarMenu.getFuncs());
                } else {
                    // keep only complete rows of four
                    int newSize = (size / 4) * 4;
                    for (int i = 0; i < newSize; i++) {
                        funcBeans.add(calendarMenu.getFuncs().get(i));
                    }
                }
                // FuncBean must be Comparable. Sorting happens after trimming, so which items
                // survive depends on source order, not on sort order.
                Collections.sort(funcBeans);
                funcAdapter.submitList(funcBeans);
            } else {
                WeatherDebugLog.logInfo(" ==== 0");
                funcContainer.setVisibility(View.GONE);
            }
        }
    }
}
