/*
 * Looks up a date in the JuHe birthday-password service, lists the answer as titled sections and
 * adds a banner ad. init wires up the views and adapter, queries a preset date, then requests the
 * banner; later queries start from the keyboard's done or search action. Each query runs on the io
 * scheduler and reports on the main thread, where showResult fills the list or switches to the
 * empty layout. All query subscriptions share one CompositeDisposable that onDestroy disposes; the
 * ad request is not part of it.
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
import com.brarelor.calendar.module.mine.bean.JuHeBirthdayPBean;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.resources.ViewIds;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import net.ellazo.JuheClient;

import app.resources.ColorRes2;

import app.ads.AdProviderImpl;

import app.adsdk.AdRequest;

import app.adsdk.AdListener;

@Route(path = "/wnl/birthday_password")
public class BirthdayPasswordQueryActivity extends BaseActivity {

    public LinearLayout rootLayout;
    public ProgressBar progressBar;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;

    /**
     * Holds every query subscription so onDestroy can dispose the pending ones. It is created in
     * init before the first query adds to it.
     */
    public CompositeDisposable subscriptions;
    public JuHeBirthdayAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    public final void init() {
        setStatusBar(findViewById(ViewIds.statusBarView), ColorRes2.primaryColor);
        subscriptions = new CompositeDisposable();
        findViewById(ViewIds.backButton).setOnClickListener(this::onBackClicked);
        rootLayout = findViewById(ViewIds.rootLayout);
        progressBar = findViewById(ViewIds.progressBar);
        emptyLayout = findViewById(ViewIds.emptyLayout);
        recyclerView = findViewById(ViewIds.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new JuHeBirthdayAdapter(new JuHeBirthdayAdapter.JuHeBirthdayDiff());
        adapter.setAdConfig("ad_birthday_password", "生日密码");
        recyclerView.setAdapter(adapter);

        EditText editText = findViewById(ViewIds.dateInput);
        editText.setOnEditorActionListener(this::handleEditorAction);
        // The preset date is written into the field and queried directly, since setText does not
        // trigger the editor action.
        editText.setText("2021-11-11");
        queryPassword("2021-11-11");

        //广告
        setAdEnabled(true);
        // ensureCardView is called before the builder below reads getCardView() as the banner's
        // container.
        ensureCardView();
        // A fresh AdProviderImpl shows the banner placement. Every listener callback is empty, so
        // a loaded, failed or closed ad leaves the query views untouched.
        new AdProviderImpl().show(this
                , new AdRequest.Builder()
                        .setPlacement("banner")
                        .setContainer(getCardView())
                        .build()
                , new AdListener() {
                    @Override
                    public void onAdLoaded(View view) {
                    }

                    @Override
                    public void onAdShown(String msg) {

                    }

                    @Override
                    public void onAdClicked(String msg) {

                    }

                    @Override
                    public void onAdClosed(String msg) {

                    }

                    @Override
                    public void onError() {

                    }
                }
        );
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Consumes only done and search, querying the field text and hiding the keyboard. Other
     * actions return false and fall through to default handling.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            String date = v.getText().toString();
            queryPassword(date);
            hideKeyboard(v);
            return true;
        }
        return false;
    }

    /**
     * Unlike the birthday-book screen, this sends the date exactly as typed, with no separator
     * normalisation. Whichever result path runs hides the progress bar shown here. Earlier queries
     * are not cancelled, so results update the screen in arrival order.
     */
    public final void queryPassword(String date) {
        progressBar.setVisibility(View.VISIBLE);
        subscriptions.add(JuheClient.getInstance().getApisService()
                .queryBirthdayPassword("YOUR_JUHE_BIRTHDAY_PASSWORD_KEY", date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BirthdayPasswordQueryActivity.this::showResult, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // observeOn routes errors to the main thread too, so request failures and
                        // exceptions thrown in showResult both reach showError here.
                        notifyQueryFailed(BirthdayPasswordQueryActivity.this);
                    }
                }));
    }

    public static void notifyQueryFailed(BirthdayPasswordQueryActivity activity) {
        activity.showError();
    }

    /**
     * A null response goes to showError, and a non-zero error_code shows the service's own reason
     * instead. Otherwise the result is cast to JuHeBirthdayPBean, and each non-empty field becomes
     * one section.
     */
    private void showResult(JuHeBaseBean juHeBaseBean) throws Throwable {
        if (juHeBaseBean != null) {
            if (juHeBaseBean.getError_code() == 0) {
                showContent();
                ArrayList<JuHeBean> list = new ArrayList<>();
                JuHeBirthdayPBean juHeBirthdayPBean = (JuHeBirthdayPBean) juHeBaseBean.getResult();
                // Sections keep this fixed order from description to celebrity; a blank field
                // drops its section rather than leaving a gap.
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getDescription())) {
                    list.add(new JuHeBean("生日密码", juHeBirthdayPBean.getDescription()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getLucky())) {
                    list.add(new JuHeBean("幸运", juHeBirthdayPBean.getLucky()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getHealth())) {
                    list.add(new JuHeBean("心情", juHeBirthdayPBean.getHealth()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getSuggest())) {
                    list.add(new JuHeBean("建议", juHeBirthdayPBean.getSuggest()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getTarot())) {
                    list.add(new JuHeBean("塔罗牌", juHeBirthdayPBean.getTarot()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getAphorism())) {
                    list.add(new JuHeBean("静思语", juHeBirthdayPBean.getAphorism()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getAdvantage())) {
                    list.add(new JuHeBean("优点", juHeBirthdayPBean.getAdvantage()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getDisadvantage())) {
                    list.add(new JuHeBean("缺点", juHeBirthdayPBean.getDisadvantage()));
                }
                if (!TextUtils.isEmpty(juHeBirthdayPBean.getCelebrity())) {
                    list.add(new JuHeBean("名人", juHeBirthdayPBean.getCelebrity()));
                }
                // With all nine fields filled, the empty-titled entry lands at index 2, between
                // the lucky section and the one built from getHealth. With two or fewer sections
                // it is appended at the end instead.
                if (list.size() > 2) {
                    list.add(2, new JuHeBean("", ""));
                }else {
                    list.add(new JuHeBean("", ""));
                }
                adapter.submitList(list);
            } else {
                // Shows the service's reason text, then sets the same visibility as showError but
                // without the generic message.
                Toast.makeText(this, juHeBaseBean.getReason(), Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            showError();
        }
    }

    /**
     * Reached from null responses and from the error consumer, always with the same generic text.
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
        // Null only if init never ran. Disposing cancels queries still in flight, so their
        // callbacks do not run after destruction.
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
     * Shares ActivityBirthdayPasswordQueryBinding with the birthday-book screen; the ViewIds
     * lookups in init rely on that layout.
     */
    @Override
    @Nullable
    public ViewBinding createViewBinding() {
        return ActivityBirthdayPasswordQueryBinding.inflate(getLayoutInflater());
    }
}
