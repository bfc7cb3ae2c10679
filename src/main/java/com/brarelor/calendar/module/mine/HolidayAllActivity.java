/*
 * Shows all holidays in one list under sticky year headers. onCreate installs a HolidayAllAdapter
 * seeded with an empty list, then attaches the sticky-header decoration and touch listener. It
 * registers an observer that refreshes the decoration's headers when the data changes, and then
 * calls loadHolidays. A successful response is copied into holidays and replaces the adapter's
 * items; every outcome passes through setEmptyState. Each item's year serves as its header id, so
 * neighbouring items of one year sit under a single header bound by YearHeaderViewHolder.
 */
package com.brarelor.calendar.module.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.AppLog;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityHolidayAllBinding;
import com.brarelor.calendar.module.mine.adapter.AnimalsAdapter;
import com.brarelor.calendar.module.mine.bean.HolidayAllBean;
import com.brarelor.calendar.weight.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.brarelor.calendar.weight.stickyheadersrecyclerview.StickyRecyclerHeadersTouchListener;

import java.util.ArrayList;

import net.ellazo.CalendarClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import sticky.StickyHeaderAdapter;

@Route(path = "/wnl/holidayAll")
public class HolidayAllActivity extends BaseActivity {
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before loadHolidays runs at the end of onCreate, because that method adds its
        // subscription here.
        disposables = new CompositeDisposable();

        // 获取空页面布局
        emptyLayout = findViewById(ViewIds.holidayAllEmptyLayout);

        //设置状态栏样式
        setStatusBar(findViewById(ViewIds.statusBarView), ColorRes2.statusBarColor);

        // 加载指示器
        loadingBar = findViewById(ViewIds.holidayAllProgressBar);

        recyclerView = findViewById(ViewIds.holidayAllRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 设置关闭按钮点击事件
        findViewById(ViewIds.holidayAllCloseButton).setOnClickListener(this::onCloseClick);

        // initHolidays gives the adapter a fresh empty list, so no rows appear until loadHolidays
        // fills it.
        adapter = new HolidayAllAdapter();
        adapter.addItems(initHolidays());

        recyclerView.setAdapter(adapter);

        // The decoration gets header ids and header views from the adapter through its
        // StickyHeaderAdapter methods.
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(adapter);
        recyclerView.addItemDecoration(headersDecor);

        StickyRecyclerHeadersTouchListener touchListener = new StickyRecyclerHeadersTouchListener(recyclerView, headersDecor);
        // The header click callback is empty, so tapping a sticky header does nothing.
        touchListener.setOnHeaderClickListener(new StickyRecyclerHeadersTouchListener.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(View header, int position, long headerId) {

            }
        });
        recyclerView.addOnItemTouchListener(touchListener);

        // The decoration keeps header views it has built; onChanged invalidates them so the
        // headers match the newly loaded items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });

        //加载数据
        loadHolidays();

    }


    @Override
    public void onPause() {
        super.onPause();
        // AppLog receives pause and resume after the superclass calls, one for each lifecycle
        // event.
        AppLog.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.onResume(this);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Disposing keeps a late response from reaching the adapter after the activity is
        // destroyed.
        if (disposables != null) {
            disposables.dispose();
        }

    }

    public RecyclerView recyclerView;
    public HolidayAllAdapter adapter;
    public CompositeDisposable disposables;


    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityHolidayAllBinding.inflate(getLayoutInflater());
    }

    public ArrayList<HolidayAllBean> holidays;

    public LinearLayout emptyLayout; // 空页面
    public ProgressBar loadingBar;

    public final void setStatusBar(View view, int color) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarColor(color)//状态栏颜色
                .statusBarDarkFont(false)//黑色字体，否则白色
                .statusBarAlpha(0f)
                .init();
    }

    private void onCloseClick(View view) {
        finish();
    }

    public void loadHolidays() {
        loadingBar.setVisibility(View.VISIBLE);

        disposables.add(
                CalendarClient.getInstance().getCalendarService().getHolidays()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response != null) {
                                        // Only code 2000 replaces the list; any other code, a null
                                        // response or an error shows the empty layout instead.
                                        if (response.code == 2000) {
                                            setEmptyState(false);
                                            // holidays is normally already set by initHolidays;
                                            // the check covers the case where it was not.
                                            if (holidays == null) {
                                                holidays = new ArrayList<>();
                                            }
                                            // The list is cleared before addAll so a repeated load
                                            // replaces the items instead of appending duplicates.
                                            holidays.clear();
                                            holidays.addAll(response.data);
                                           
                                            // The adapter is emptied the same way before it
                                            // receives holidays.
                                            adapter.clearItems();
                                            adapter.addItems(holidays);
                                        } else {
                                            setEmptyState(true);
                                        }
                                    } else {
                                        setEmptyState(true);
                                    }
                                },
                                throwable -> {
                                    setEmptyState(true);
                                }
                        ));
    }

    /**
     * 设置加载状态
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
     * Each call assigns a new empty list to holidays and returns that same list.
     */
    public final ArrayList<HolidayAllBean> initHolidays() {
        holidays = new ArrayList<>();
        return holidays;
    }

    /**
     * Rows and headers are both bound from getItem(position), so a header takes its year from the
     * first item it covers.
     */
    public class HolidayAllAdapter extends AnimalsAdapter<RecyclerView.ViewHolder, HolidayAllBean> implements StickyHeaderAdapter<RecyclerView.ViewHolder> {

        @Override
        public long getHeaderId(int position) {
            // The year is the header id. Items of one year in a row, say positions 0 to 4, share
            // one header, and a new header starts at the first item of another year. Nothing here
            // sorts the items, so the grouping follows the response order.
            return getItem(position).getYear();
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holidayAllHeader, parent, false);
            return new YearHeaderViewHolder(view);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.holidayAllItem, parent, false);
            return new HolidayViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((HolidayViewHolder) holder).bindItem(getItem(position));
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((YearHeaderViewHolder) holder).bindYear(getItem(position));
        }
    }

    public static class YearHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;

        public YearHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            yearText = itemView.findViewById(ViewIds.holidayAllYearText);
        }

        public final void bindYear(HolidayAllBean item) {
            yearText.setText(String.format("%s年", item.getYear()));
        }
    }

    public static class HolidayViewHolder extends RecyclerView.ViewHolder {
        public final TextView dateText;
        public final TextView titleText;
        public final TextView descriptionText;
        public final TextView lunarText;

        public HolidayViewHolder(@NonNull View itemView) {
            super(itemView);
            dateText = itemView.findViewById(ViewIds.holidayAllDateText);
            titleText = itemView.findViewById(ViewIds.holidayAllWeekText);
            descriptionText = itemView.findViewById(ViewIds.holidayAllFestivalText);
            lunarText = itemView.findViewById(ViewIds.holidayAllLunarText);
        }

        /**
         * Shows month and day as M月D日, then the week string, the festival, and 农历 followed by the
         * lunar month and day strings.
         */
        public final void bindItem(HolidayAllBean item) {
            dateText.setText(String.format("%s月%s日", item.getMonth(), item.getDay()));
            titleText.setText(item.getWeekStr());
            descriptionText.setText(item.getFestival());
            lunarText.setText(String.format("农历%s%s", item.getNMonthStr(), item.getNDayStr()));
        }
    }
}
