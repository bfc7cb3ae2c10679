/*
 * Looks up a date in the JuHe birthday-book service and shows the answer as a list of titled text
 * sections. init wires up the views and adapter, then queries a preset date straight away; later
 * queries start from the keyboard's done or search action on the date field. Each query runs on
 * the io scheduler and reports back on the main thread, where showResult fills the list or
 * showError switches to the empty layout. Every subscription lives in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.brarelor.calendar.module.mine.juhe;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityBirthdayPasswordQueryBinding;
import com.brarelor.calendar.module.mine.adapter.JuHeBirthdayAdapter;
import com.brarelor.calendar.module.mine.bean.JuHeBaseBean;
import com.brarelor.calendar.module.mine.bean.JuHeBean;
import com.brarelor.calendar.module.mine.bean.JuHeBirthdayBookBean;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.resources.ViewIds;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import net.ellazo.JuheClient;

import app.resources.ColorRes2;

@Route(path = "/wnl/birthday_book")
public class BirthdayBookQueryActivity extends BaseActivity {

    public LinearLayout rootLayout;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;

    /**
     * Created in init; every query adds its subscription here so onDestroy can dispose all pending
     * ones at once.
     */
    public CompositeDisposable subscriptions;
    public JuHeBirthdayAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs once from onCreate. subscriptions must exist before the closing queryBirthday call,
     * because that call adds to it.
     */
    public final void init() {
        setStatusBar(findViewById(ViewIds.statusBarView), ColorRes2.primaryColor);
        subscriptions = new CompositeDisposable();
        findViewById(ViewIds.backButton).setOnClickListener(this::onBackClicked);
        rootLayout = findViewById(ViewIds.rootLayout);
        progressBar = findViewById(ViewIds.progressBar);
        emptyLayout = findViewById(ViewIds.emptyLayout);
        recyclerView = findViewById(ViewIds.recyclerView);
        TextView titleView = findViewById(ViewIds.titleText);
        titleView.setText("生日书");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JuHeBirthdayAdapter(new JuHeBirthdayAdapter.JuHeBirthdayDiff());
        // The birthday-book ad slot key with this screen's own title.
        adapter.setAdConfig("ad_birthday_book", "生日书");
        recyclerView.setAdapter(adapter);

        EditText editText = findViewById(ViewIds.dateInput);
        editText.setOnEditorActionListener(this::handleEditorAction);
        // Writing the preset date into the field and querying it shows a result as soon as the
        // screen opens. setText does not fire the editor action, so the query is started
        // explicitly.
        editText.setText("2021-11-11");
        queryBirthday("2021-11-11");
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Consumes only the done and search actions, passing the field text as typed and hiding the
     * keyboard. Any other action returns false, so default handling goes on.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            String date = v.getText().toString();
            queryBirthday(date);
            hideKeyboard(v);
            return true;
        }
        return false;
    }

    /**
     * Shows the progress bar, which stays until showContent or showError hides it. Earlier queries
     * are not cancelled, so when several are in flight each result updates the screen in the order
     * it arrives.
     */
    public final void queryBirthday(String date) {
        progressBar.setVisibility(View.VISIBLE);
        // normalise spaced separators before sending the date
        String normalizedDate = date.replace(" - ", "-");
        subscriptions.add(JuheClient.getInstance().getApisService()
                .queryBirthdayBook("YOUR_JUHE_BIRTHDAY_BOOK_KEY", normalizedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BirthdayBookQueryActivity.this::showResult, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // observeOn also moves errors to the main thread. Any failure from the
                        // request, including an exception thrown inside showResult, therefore
                        // reaches showError here on the UI thread.
                        notifyQueryFailed(BirthdayBookQueryActivity.this);
                    }
                }));
    }

    public static void notifyQueryFailed(BirthdayBookQueryActivity activity) {
        activity.showError();
    }

    /**
     * A null response and a non-zero error_code both end in showError. Otherwise the result is
     * cast to JuHeBirthdayBookBean, and each non-empty field becomes one titled section, in a
     * fixed order from nature through friend.
     */
    private void showResult(JuHeBaseBean juHeBaseBean) throws Throwable {
        if (juHeBaseBean != null) {
            if (juHeBaseBean.getError_code() == 0) {
                showContent();
                ArrayList<JuHeBean> list = new ArrayList<>();
                JuHeBirthdayBookBean juHeBirthdayBookBean = (JuHeBirthdayBookBean) juHeBaseBean.getResult();
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getNature())) {
                    list.add(new JuHeBean("性格", juHeBirthdayBookBean.getNature()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getLove())) {
                    list.add(new JuHeBean("爱情", juHeBirthdayBookBean.getLove()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getMoney())) {
                    list.add(new JuHeBean("财运", juHeBirthdayBookBean.getMoney()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getBusiness())) {
                    list.add(new JuHeBean("事业", juHeBirthdayBookBean.getBusiness()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getHealth())) {
                    list.add(new JuHeBean("健康", juHeBirthdayBookBean.getHealth()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getLucky_num())) {
                    list.add(new JuHeBean("幸运数字", juHeBirthdayBookBean.getLucky_num()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getIn_love())) {
                    list.add(new JuHeBean("适合的恋爱对象", juHeBirthdayBookBean.getIn_love()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayBookBean.getFriend())) {
                    list.add(new JuHeBean("适合的朋友对象", juHeBirthdayBookBean.getFriend()));
                }
                // Places one entry with an empty title and empty text into the list. With five
                // sections it goes to index 2, right after the first two; with two or fewer it is
                // appended, so an empty result becomes a list holding only that entry.
                if (list.size() > 2) {
                    list.add(2, new JuHeBean("", ""));
                }else {
                    list.add(new JuHeBean("", ""));
                }
                adapter.submitList(list);
            } else {
                showError();
            }
        } else {
            showError();
        }
    }

    /**
     * Serves transport errors, null responses and non-zero codes alike, so the message is always
     * the same generic text.
     */
    public final void showError() {
        Toast.makeText(this, "请求失败", Toast.LENGTH_LONG).show();
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public final void showContent() {
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null) {
            subscriptions.dispose();
        }
    }

    public final void setStatusBar(View statusBar, int color) {
        ImmersionBar.with(this)
                .statusBarView(statusBar)
                .statusBarColor(color)
                .statusBarDarkFont(false)
                .statusBarAlpha(0f)
                .init();
    }

    public final void hideKeyboard(View view) {
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Inflates ActivityBirthdayPasswordQueryBinding, the same binding the birthday-password screen
     * uses, so every ViewIds lookup in init must exist in that layout.
     */
    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityBirthdayPasswordQueryBinding.inflate(getLayoutInflater());
    }
}
