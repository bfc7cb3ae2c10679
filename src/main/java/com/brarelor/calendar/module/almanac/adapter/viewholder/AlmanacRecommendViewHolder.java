/*
 * Shows the almanac's recommended functions as a two-column grid inside one list row. bindData
 * sorts the row item's FuncBean list, groups entries by the text before the first '|' in each
 * title, and submits a flat list to AlmanacRemindAdapter in which each group follows a FuncBean
 * built from its key. The span lookup set up in the constructor reads that same submitted list, so
 * spans always match the last submission. The container is hidden when the item or its list is
 * null or empty.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.log.WeatherDebugLog;
import app.resources.ViewIds;

import com.brarelor.calendar.module.almanac.adapter.AlmanacRemindAdapter;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;
import com.brarelor.calendar.module.calendar.adapter.CalendarQueryAdapter;
import com.brarelor.calendar.module.calendar.bean.FuncBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlmanacRecommendViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {
    public final RecyclerView recyclerView;
    public final AlmanacRemindAdapter adapter;
    public final ConstraintLayout container;
    public final GridLayoutManager layoutManager;
    public AlmanacRecommendViewHolder(@NonNull View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(ViewIds.almanacRecommendList);
        container = itemView.findViewById(ViewIds.almanacRecommendContainer);
        adapter = new AlmanacRemindAdapter(new CalendarQueryAdapter.FuncDiff());
        // Two spans per row; getSpanSize below hands out either both of them or one.
        layoutManager = new GridLayoutManager(itemView.getContext(), 2, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter's current list rather than the item, so the span for a
                // position follows what was last submitted.
                FuncBean funcBean = adapter.getCurrentList().get(position);
                // Group headers have no title and take the full row
                if(TextUtils.isEmpty(funcBean.getTitle()))
                {
                    return 2;
                }
                return 1;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
        if(item!=null && item.getFuncs()!=null) {
            if(item.getFuncs().size() > 0)
            {
                container.setVisibility(View.VISIBLE);
                Map<String,List<FuncBean>> funcMap = new HashMap<>();
                // Sorts the item's own list in place by FuncBean's natural ordering, so entries
                // inside each group keep that order.
                Collections.sort(item.getFuncs());
                for(FuncBean funcBean:item.getFuncs())
                {
                    // A title such as "A|B" gives key "A", a title without '|' is its own key, and
                    // a title made only of '|' splits to an empty array and is skipped.
                    String[] parts = funcBean.getTitle().split("\\|");
                    if(parts.length > 0) {
                        String key = parts[0];
                        if(funcMap.containsKey(key))
                        {
                            List<FuncBean> group = funcMap.get(key);
                            if(group!=null)
                            {
                                group.add(funcBean);
                            }
                        }
                        else
                        {
                            List<FuncBean> group = new ArrayList<>();
                            group.add(funcBean);
                            funcMap.put(key,group);
                        }
                    }
                }
                // When every title was skipped nothing is submitted, so the adapter keeps its
                // previous list while the container stays visible.
                if(funcMap.size() > 0)
                {
                    List<FuncBean> submitList = new ArrayList<>();
                    // Groups come out in HashMap iteration order, which does not follow the sort
                    // above.
                    for(String key: funcMap.keySet())
                    {
                        WeatherDebugLog.logInfo("key = " + key);
                        List<FuncBean> funcList = funcMap.get(key);
                        if(funcList!=null)
                        {
                            submitList.add(new FuncBean(key));
                            submitList.addAll(funcList);
                        }

                    }
                    adapter.submitList(submitList);
                }
            }
            else
            {
                container.setVisibility(View.GONE);
            }
        }
        else
        {
            container.setVisibility(View.GONE);
        }
    }
}
