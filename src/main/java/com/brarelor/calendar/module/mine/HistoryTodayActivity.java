/*
 * Shows a list of history entries for one month and day, starting from today's date, and lets the
 * user move through dates. The year, month and day fields hold the shown date; todayMonth and
 * todayDay hold the opening date. Each way of changing the date (previous day, next day, the
 * picker, reset) follows the same sequence. It updates dateText, writes day and month into the
 * shared requestBody, calls loadHistory, and shows resetButton only when the date differs from
 * today. loadHistory keeps one subscription in disposables, and onDestroy disposes it. Every
 * response outcome ends in setEmptyState.
 */
package com.brarelor.calendar.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityHistoryTodayBinding;
import com.brarelor.calendar.module.mine.adapter.HistoryTodayAdapter;
import com.brarelor.calendar.module.mine.bean.HistoryToday;
import com.brarelor.calendar.weight.timepicker.CalendarPickerDialog;

import java.util.Calendar;

import app.ads.AdProviderImpl;
import app.adsdk.AdListener;
import app.adsdk.AdRequest;
import net.ellazo.CalendarClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.resources.ColorRes2;
import app.resources.ViewIds;
import date.DateUtils;

@Route(path = "/wnl/history_today")
public class HistoryTodayActivity extends BaseActivity {

    public RecyclerView historyList;

    /**
     * Set once in onCreate and never changed by navigation, so every getDaysInMonth call uses the
     * year the screen opened in, even after wrapping past 12月31日 or 1月1日.
     */
    public int year;

    public int month;

    public int day;

    /**
     * todayMonth and todayDay record the opening date; each navigation method compares month and
     * day with them to decide whether resetButton is shown.
     */
    public int todayMonth;

    public int todayDay;

    public TextView dateText;

    public TextView resetButton;

    public ProgressBar loadingBar;

    /**
     * One request object is created in onCreate and mutated with set(day, month) before every
     * loadHistory call, rather than building a new body per request.
     */
    public HistoryToday.HistoryRequestBody requestBody;

    public HistoryTodayAdapter adapter;

    public CompositeDisposable disposables;


    public LinearLayout emptyLayout; // 空页面

    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityHistoryTodayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must exist before loadHistory runs later in onCreate, because loadHistory clears it and
        // adds to it.
        disposables = new CompositeDisposable();

        emptyLayout = findViewById(ViewIds.historyEmptyLayout);

        //设置状态栏样式
        setStatusBar(findViewById(ViewIds.statusBarView), ColorRes2.statusBarColor);
        historyList = findViewById(ViewIds.historyRecyclerView);
        // 加载指示器
        loadingBar = findViewById(ViewIds.historyProgressBar);


        dateText = findViewById(ViewIds.historyDateText);

        resetButton = findViewById(ViewIds.historyTodayText);

        historyList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HistoryTodayAdapter(this, new HistoryTodayAdapter.HistoryDiff());
        historyList.setAdapter(adapter);

        // 设置事件监听器
        findViewById(ViewIds.historyCloseButton).setOnClickListener(this::onCloseClick);
        findViewById(ViewIds.historyPrevButton).setOnClickListener(this::onPrevDayClick);
        findViewById(ViewIds.historyPrevText).setOnClickListener(this::onPrevDayAltClick);
        findViewById(ViewIds.historyNextButton).setOnClickListener(this::onNextDayClick);
        findViewById(ViewIds.historyNextText).setOnClickListener(this::onNextDayAltClick);
        dateText.setOnClickListener(this::onDateClick);
        resetButton.setOnClickListener(this::onResetClick);
        
        // 初始化日期
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1 below; month and day are 1-based everywhere
        // else in this class.
        year = calendar.get(Calendar.YEAR);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        month = calendar.get(Calendar.MONTH) + 1;

        todayDay = day;
        todayMonth = month;
        requestBody = new HistoryToday.HistoryRequestBody(day, month);
            
        // 更新UI
        dateText.setText(String.format("%s月%s日", month, day));
            
        // 加载数据
        loadHistory(requestBody);

        // 设置广告
        setAdEnabled(true);
        // ensureCardView runs before getCardView is read as the banner request's container.
        ensureCardView();
        AdProviderImpl provider = new AdProviderImpl();
        AdRequest request = new AdRequest.Builder()
                .setPlacement("banner")
                .setContainer(getCardView())
                .build();
        // Every AdListener callback is empty, so the ad's outcome has no effect on the history
        // list.
        provider.show(this, request, new AdListener() {
            @Override
            public void onAdShown(String adId) {
            }

            @Override
            public void onAdClicked(String adId) {
            }

            @Override
            public void onAdClosed(String adId) {
            }

            @Override
            public void onAdLoaded(View adView) {
            }

            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops any request still in flight from delivering to views after the activity
        // is gone.
        if (disposables != null) {
            disposables.dispose();
        }

    }

    /**
     * Applies ImmersionBar to this activity with the given view and colour, light status-bar text
     * and zero alpha.
     */
    public final void setStatusBar(View view, int color) {
        ImmersionBar.with(this)
                .statusBarView(view)
                .statusBarColor(color)//状态栏颜色
                .statusBarDarkFont(false)//黑色字体，否则白色
                .statusBarAlpha(0f)
                .init();
    }


    /**
     * Shows the progress bar and subscribes a new request on every call. Earlier requests are
     * cleared from the composite first, so only the latest one can reach submitList or
     * setEmptyState when it completes.
     */
    public void loadHistory(HistoryToday.HistoryRequestBody requestBody) {
        // The bar stays visible until setEmptyState runs; a success, a non-2000 code, a null
        // response and an error each call it, so every outcome hides the bar.
        loadingBar.setVisibility(View.VISIBLE);

        disposables.clear();
        disposables.add(
                CalendarClient.getInstance().getCalendarService().getHistory(requestBody)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (response != null) {
                                        // Only code 2000 fills the list; any other code hides the
                                        // RecyclerView without calling submitList, so the adapter
                                        // keeps its previous entries.
                                        if (response.code == 2000) {

                                            // The list is made visible before the new entries are
                                            // submitted, so they appear in a visible RecyclerView.
                                            setEmptyState(false);

                                            adapter.submitList(response.data);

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
     * The first condition holds only for month 1 and day 1, since both are at least 1; that case
     * wraps to 12月31日 without changing year.
     */
    public final void showPreviousDay() {
        if (month - 1 <= 0 && day - 1 <= 0) {
            day = 31;
            month = 12;
        } else {
            if (day - 1 <= 0) {
                month -= 1;
                // The month is decremented first, and then its length is taken, as showNextDay
                // does for the current month.
                day = DateUtils.getDaysInMonth(year, month);
            } else {
                // For example, 3月15日 becomes 3月14日, while 3月1日 takes the branch above and becomes
                // month 2 with the day count DateUtils returns for February of year.
                day -= 1;
            }
        }

        dateText.setText(String.format("%s月%s日", month, day));

        // requestBody is updated before loadHistory so the request carries the new day and month.
        requestBody.set(day, month);
        loadHistory(requestBody);

        // Show reset button if not current date
        resetButton.setVisibility((day == todayDay && month == todayMonth) ? View.GONE : View.VISIBLE);

    }

    /**
     * isEmpty true swaps the list for emptyLayout; either way loadingBar is hidden, which is how
     * loadHistory's callbacks end the loading state.
     */
    public final void setEmptyState(boolean isEmpty) {
        // 显示/隐藏空页面
        emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // 显示/隐藏列表内容
        historyList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // 隐藏加载指示器
        loadingBar.setVisibility(View.GONE);
    }


    public final void showDatePicker() {

        CalendarPickerDialog calendarPickerDialog = new CalendarPickerDialog(this, CalendarPickerDialog.PickerMode.MONTH_DAY);
        calendarPickerDialog.setOnDateSelectedListener(new CalendarPickerDialog.PickerCallback() {
            @Override
            public void onConfirm(CalendarPickerDialog dialog, CalendarPickerDialog.DateResult result) {
                day = result.getDay();
                // The picker's month is taken as zero-based, so 1 is added to match the 1-based
                // month field; a result month of 0 is shown as 1月.
                month = result.getMonth() + 1;

                dateText.setText(String.format("%s月%s日", month, day));
                requestBody.set(day, month);
                loadHistory(requestBody);
                resetButton.setVisibility((day == todayDay && month == todayMonth) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCancel(CalendarPickerDialog dialog) {

            }

            @Override
            public void onDismiss(CalendarPickerDialog dialog) {

            }
        });
        // The picker always opens on the real current date, not on the month and day currently
        // shown.
        calendarPickerDialog.setDateFromCalendar(Calendar.getInstance());
        calendarPickerDialog.show();

    }


    /**
     * Restores the date captured in onCreate and hides resetButton directly, because the shown
     * date now equals today's.
     */
    public final void resetToToday() {
        day = todayDay;
        month = todayMonth;
        dateText.setText(String.format("%s月%s日", month, day));
        requestBody.set(day, month);
        loadHistory(requestBody);
        resetButton.setVisibility(View.GONE);
    }

    public final void showNextDay() {
        // The current month's length decides the rollover. For example, if DateUtils gives 30 for
        // month 4, then 4月30日 becomes 5月1日; 12月31日 becomes 1月1日.
        int daysInMonth = DateUtils.getDaysInMonth(year, month);

        if (day + 1 > daysInMonth) {
            if (month + 1 > 12) {
                day = 1;
                month = 1;
            } else {
                month += 1;
                day = 1;
            }
        } else {
            day += 1;
        }

        dateText.setText(String.format("%s月%s日", month, day));
        requestBody.set(day, month);
        loadHistory(requestBody);
        resetButton.setVisibility((day == todayDay && month == todayMonth) ? View.GONE : View.VISIBLE);
    }

    // 点击事件处理方法
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * The previous button and the previous text both step back one day; the two next handlers
     * likewise both step forward.
     */
    private void onPrevDayClick(View view) {
        showPreviousDay();
    }

    private void onPrevDayAltClick(View view) {
        showPreviousDay();
    }

    private void onNextDayClick(View view) {
        showNextDay();
    }

    private void onNextDayAltClick(View view) {
        showNextDay();
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onResetClick(View view) {
        resetToToday();
    }
}
