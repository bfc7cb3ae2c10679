/*
 * One list page of the horoscope pager, used for the week and month pages. newInstance stores the
 * page index under "arg_data". onViewCreated attaches a fresh ConstellationContentAdapter and
 * fills it from the repository, and later answers arrive through bindWeekData or bindMonthData,
 * called by the hosting activity. Each bind turns the bean into five rows (overall, love, career,
 * wealth, health) and gives the adapter a new list.
 */
package com.brarelor.calendar.module.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.calendar.databinding.FragmentConstellationPageBinding;
import com.brarelor.calendar.module.calendar.adapter.ConstellationContentAdapter;
import com.brarelor.calendar.module.calendar.bean.ConstellationBean;
import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;

import app.zodiac.ConstellationRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConstellationPageFragment extends BaseFragment {
    /**
     * Assigned in initView from the binding. onViewCreated sets its layout manager and adapter, so
     * it must be set by then.
     */
    public RecyclerView recyclerView;
    /**
     * Null until onViewCreated runs with arguments. While it is null, both bind methods return
     * without doing anything, and data that arrived earlier is read from the repository in
     * onViewCreated instead.
     */
    public ConstellationContentAdapter contentAdapter;

    /**
     * param is the page index, stored under "arg_data"; the activity passes 2 for week and 3 for
     * month. onViewCreated reads it back.
     */
    public static ConstellationPageFragment newInstance(int param) {
        ConstellationPageFragment fragment = new ConstellationPageFragment();
        final Bundle args = new Bundle();
        args.putInt("arg_data", param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds five rows from the month bean in a fixed order and hands them to the adapter. A null
     * bean, or no adapter yet, leaves the page unchanged.
     */
    public void bindMonthData(ConstellationJuHeBean.JuHeMonthBean monthBean) {
        if (monthBean != null && contentAdapter != null) {
            // Each row's first Detail value is random.nextInt(5), so 0 to 4. Values are drawn
            // afresh on every call, so binding the same bean twice can give different values.
            final Random random = new Random();
            List<ConstellationContentAdapter.ConstellationContentData> items = new ArrayList<>();
            ConstellationContentAdapter.ConstellationContentData all = new ConstellationContentAdapter.ConstellationContentData();
            all.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "综合运势", monthBean.getAll()));
            items.add(all);
            ConstellationContentAdapter.ConstellationContentData love = new ConstellationContentAdapter.ConstellationContentData();
            love.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "爱情运势", monthBean.getLove()));
            items.add(love);
            ConstellationContentAdapter.ConstellationContentData work = new ConstellationContentAdapter.ConstellationContentData();
            work.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "事业运势", monthBean.getWork()));
            items.add(work);
            ConstellationContentAdapter.ConstellationContentData money = new ConstellationContentAdapter.ConstellationContentData();
            money.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "财富运势", monthBean.getMoney()));
            items.add(money);
            ConstellationContentAdapter.ConstellationContentData health = new ConstellationContentAdapter.ConstellationContentData();
            health.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "健康运势", monthBean.getHealth()));
            items.add(health);
            contentAdapter.setItems(items);
        }
    }

    /**
     * Same five-row layout as bindMonthData, built from the week bean. Its first row takes the
     * bean's getJob text.
     */
    public void bindWeekData(ConstellationJuHeBean.JuHeWeekBean weekBean) {
        if (weekBean != null && contentAdapter != null) {
            final Random random = new Random();
            List<ConstellationContentAdapter.ConstellationContentData> items = new ArrayList<>();
            ConstellationContentAdapter.ConstellationContentData all = new ConstellationContentAdapter.ConstellationContentData();
            all.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "综合运势", weekBean.getJob()));
            items.add(all);
            ConstellationContentAdapter.ConstellationContentData love = new ConstellationContentAdapter.ConstellationContentData();
            love.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "爱情运势", weekBean.getLove()));
            items.add(love);
            ConstellationContentAdapter.ConstellationContentData work = new ConstellationContentAdapter.ConstellationContentData();
            work.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "事业运势", weekBean.getWork()));
            items.add(work);
            ConstellationContentAdapter.ConstellationContentData money = new ConstellationContentAdapter.ConstellationContentData();
            money.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "财富运势", weekBean.getMoney()));
            items.add(money);
            ConstellationContentAdapter.ConstellationContentData health = new ConstellationContentAdapter.ConstellationContentData();
            health.setDetail(new ConstellationBean.Detail(random.nextInt(5), 1, "健康运势", weekBean.getHealth()));
            items.add(health);
            contentAdapter.setItems(items);
        }
    }

    @Override
    public void initView() {
        // Only caches the list view. The layout manager and adapter are attached in onViewCreated,
        // once the arguments are known.
        recyclerView = ((FragmentConstellationPageBinding) getBinding()).constellationList;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments nothing is attached: contentAdapter stays null and both binds do
        // nothing.
        if (getArguments() != null) {
            // Defaults to 0 when the key is missing, which falls into the month branch.
            int index = getArguments().getInt("arg_data", 0);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter for each created view, so a recreated view starts empty and is
            // refilled from the repository just below.
            contentAdapter = new ConstellationContentAdapter();
            recyclerView.setAdapter(contentAdapter);

            // Index 2 binds the week bean and every other index the month bean.
            if (index==2){
                bindWeekData(ConstellationRepository.getInstance().getWeekBean());
            }else {
                bindMonthData(ConstellationRepository.getInstance().getMonthBean());
            }
        }
    }

    @NonNull
    @Override
    public ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Passing false leaves attaching the root view to the container to the fragment host.
        return FragmentConstellationPageBinding.inflate(inflater,container,false);
    }
}
