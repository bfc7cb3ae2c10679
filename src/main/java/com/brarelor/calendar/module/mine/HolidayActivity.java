/*
 * Loads holiday details and shows them in a RecyclerView grouped by year. onCreate finds the
 * views, attaches a HolidayAdapter and calls loadHolidays. The response becomes a list whose first
 * item is a bare HolidayBean, followed by one titled section per distinct year that holds that
 * year's details. Each outcome passes through setEmptyState, which picks either the list or the
 * empty layout. The subscription lives in a CompositeDisposable that onDestroy disposes.
 */
package com.brarelor.calendar.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityHolidayBinding;
import com.brarelor.calendar.module.mine.adapter.HolidayAdapter;
import com.brarelor.calendar.module.mine.bean.HolidayBean;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.List;
import java.util.Set;

import net.ellazo.CalendarClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.resources.ColorRes2;
import app.resources.ViewIds;

@Route(path = "/wnl/holidayF")
public class HolidayActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before loadHolidays runs at the end of onCreate, because that method adds its
        // subscription here.
        disposables = new CompositeDisposable();

        setStatusBar(findViewById(ViewIds.statusBarView), ColorRes2.statusBarColor);

        // 获取空页面布局
        emptyLayout = findViewById(ViewIds.holidayEmptyLayout);

        // 加载指示器
        loadingBar = findViewById(ViewIds.holidayProgressBar);

        recyclerView = findViewById(ViewIds.holidayRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // 设置关闭按钮点击事件
        findViewById(ViewIds.holidayCloseButton).setOnClickListener(this::onCloseClick);

        // The adapter is built with HolidayDiff and later receives whole lists through submitList.
        adapter = new HolidayAdapter(this, new HolidayAdapter.HolidayDiff());
        recyclerView.setAdapter(adapter);

        loadHolidays();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Disposing keeps a late response from reaching the views after the activity is destroyed.
        if (disposables != null) {
            disposables.dispose();
        }

    }

    public RecyclerView recyclerView;
    public HolidayAdapter adapter;
    public CompositeDisposable disposables;

    public LinearLayout emptyLayout; // 空页面
    public ProgressBar loadingBar;

    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityHolidayBinding.inflate(getLayoutInflater());
    }

    public final void setStatusBar(View view, int color) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarColor(color)//状态栏颜色
                .statusBarDarkFont(false)//黑色字体，否则白色
                .statusBarAlpha(0f)
                .init();
    }

    /**
     * 设置空页面状态
     */
    public final void setEmptyState(boolean isEmpty) {
        // 显示/隐藏空页面
        emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // 显示/隐藏列表内容
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // 隐藏加载指示器
        loadingBar.setVisibility(View.GONE);
    }


    /**
     * Shows the progress bar, and then every outcome ends in setEmptyState, which hides it
     * again.
     */
    public void loadHolidays() {
        loadingBar.setVisibility(View.VISIBLE);

        // Existing subscriptions are not cleared, so each call adds one more to disposables, and
        // all of them are kept until onDestroy.
        disposables.add(
                CalendarClient.getInstance().getCalendarService().getHolidayDetails()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response != null) {
                                        // Only code 2000 builds the grouped list; any other code,
                                        // a null response or an error shows the empty layout
                                        // instead.
                                        if (response.code == 2000) {

                                            List<HolidayBean.HolidayDetailBean> holidayDetailBeans = response.data;
                                            // A TreeSet collects the distinct years in order, so the
                                            // year sections are chronological and the header's
                                            // first section is the earliest year.
                                            Set<Integer> years = new TreeSet<>();
                                            for (HolidayBean.HolidayDetailBean detail : holidayDetailBeans) {
                                                years.add(detail.getYear());
                                            }

                                           setEmptyState(false);

                                           List<HolidayBean> list =new ArrayList<>();

                                           // The first item is a HolidayBean with no title or list
                                           // set; the year sections come after it.
                                           HolidayBean header=new HolidayBean();
                                           list.add(header);

                                            // 为每个年份创建数据项
                                            for (int i : years) {
                                                HolidayBean section=new HolidayBean();
                                                section.setTitle(i + "");
                                                ArrayList<HolidayBean.HolidayDetailBean> yearDetails = new ArrayList<>();
                                                for(HolidayBean.HolidayDetailBean d:holidayDetailBeans){
                                                    if(d.getYear()==i){
                                                        yearDetails.add(d);
                                                    }
                                                }
                                                section.setList(yearDetails);
                                               list.add(section);
                                            }
                                           // With an empty data list, years is empty too, so the
                                           // adapter receives only the header item.
                                           adapter.submitList(list);

                                        }
                                        else {
                                           setEmptyState(true);
                                        }
                                    }
                                    else {
                                       setEmptyState(true);
                                    }

                                },
                                throwable -> {
                                   setEmptyState(true);
                                }
                        ));


    }

    // 点击事件处理方法
    private void onCloseClick(View view) {
        finish();
    }

}
