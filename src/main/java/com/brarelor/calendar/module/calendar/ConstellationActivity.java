/*
 * Shows a zodiac sign's horoscope on four swipeable pages (today, tomorrow, week, month), under a
 * header with the sign's icon, name and summary text. onCreate takes the routed "tag" as
 * constellationName, builds the views and the four page fragments, then calls fetchData, which
 * sends four independent asynchronous requests. Each successful answer is stored in the shared
 * ConstellationRepository, and refreshFragments then pushes the stored data into every page and
 * the header. Picking another sign in the selector dialog replaces constellationName and fetches
 * again. All subscriptions live in compositeDisposable, which onDestroy disposes.
 */
package com.brarelor.calendar.module.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.AppLog;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.baselib.base.BaseActivity;
import com.brarelor.calendar.databinding.ActivityConstellationBinding;
import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;

import app.ads.AdProviderImpl;
import app.constellation.ui.ConstellationSelectorDialog;
import app.log.WeatherDebugLog;
import app.resources.ColorRes2;
import app.resources.ViewIds;
import app.zodiac.ConstellationInfo;
import app.zodiac.ConstellationRepository;

import net.ellazo.JuheClient;
import net.ellazo.JuheService;

import app.adsdk.AdListener;
import app.adsdk.AdRequest;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Registered under this ARouter path. Callers pass the sign name as the "tag" extra, and the
 * generated injector copies it into constellationName.
 */
@Route(path = "/wnl/constellation")
public class ConstellationActivity extends BaseActivity {

    public ImageView backButton;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView constellationIcon;
    public TextView nameText;
    public TextView contentText;

    /**
     * Sign name, used both as the repository key and as the query when the repository has no entry
     * for it. While it is null, fetchData sends nothing.
     */
    @Autowired(name = "tag")
    public String constellationName;

    /**
     * The same list object is handed to ConstellationAdapter. Its order (today, tomorrow, week,
     * month) is the page order, and it must match the titles and the position checks in
     * updateContent.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public CompositeDisposable compositeDisposable;

    /**
     * Kept as fields so refreshFragments can reach each page directly rather than through the
     * pager.
     */
    public ConstellationTodayFragment todayFragment, tomorrowFragment;
    public ConstellationPageFragment weekFragment, monthFragment;

    /**
     * The placeholder is found with findViewById, so this only works once the activity's layout is
     * in place.
     */
    public final void initStatusBar() {
        ImmersionBar.with(this).statusBarView(findViewById(ViewIds.shared_view)).statusBarColor(ColorRes2.statusBarColor).statusBarDarkFont(false).statusBarAlpha(0.f).init();
    }

    public final void fetchData() {
        // With no sign there is nothing to query. The pages keep whatever the repository already
        // holds.
        if (constellationName == null) {
            return;
        }
        // The repository maps the routed name to its entry, which becomes the selected sign, and
        // sends that entry's Chinese name as the query; a name it has no entry for is sent as it
        // is, and the server answers it with an error code.
        ConstellationInfo info = ConstellationRepository.getInstance().getConstellation(constellationName);
        String queryName = constellationName;
        if (info != null) {
            ConstellationRepository.getInstance().setSavedTag(constellationName);
            queryName = info.getChineseName();
        }
        // All four requests share one service and the same query name. None waits for another, and
        // a failure in one does not stop the rest.
        JuheService service = JuheClient.getInstance().getWebService();
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // delivers the answer where views may be touched. An answer is stored only if resultcode
        // is "200" and error_code is 0. Anything else is dropped, and a thrown error is only
        // logged, so the page keeps its previous content.
        compositeDisposable.add(service.getConstellation("YOUR_JUHE_API_KEY", queryName, "today").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(juHeResponse -> {
            if (juHeResponse != null && juHeResponse.getResultcode().equals("200") && juHeResponse.getError_code() == 0) {
                ConstellationRepository.getInstance().setDailyBean(juHeResponse);
                // Each of the four results refreshes the pages as it arrives, in whatever order.
                refreshFragments();
            }
        }, throwable -> WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + throwable.getMessage())));

        // The tomorrow result is stored as the summary bean, which page 1 and the header read.
        compositeDisposable.add(service.getConstellation("YOUR_JUHE_API_KEY", queryName, "tomorrow").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(juHeResponse -> {
            if (juHeResponse != null && juHeResponse.getResultcode().equals("200") && juHeResponse.getError_code() == 0) {
                ConstellationRepository.getInstance().setSummaryBean(juHeResponse);
                refreshFragments();
            }
        }, throwable -> WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + throwable.getMessage())));

        // Week and month use their own endpoints and response types. They are stored as the week
        // and month beans, which refreshFragments hands to the two list pages.
        compositeDisposable.add(service.getConstellationWeek("YOUR_JUHE_API_KEY", queryName, "week").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(juHeResponse -> {
            if (juHeResponse != null && juHeResponse.getResultcode().equals("200") && juHeResponse.getError_code() == 0) {
                ConstellationRepository.getInstance().setWeekBean(juHeResponse);
                refreshFragments();
            }
        }, throwable -> WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + throwable.getMessage())));
        compositeDisposable.add(service.getConstellationMonth("YOUR_JUHE_API_KEY", queryName, "month").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(juHeResponse -> {
            if (juHeResponse != null && juHeResponse.getResultcode().equals("200") && juHeResponse.getError_code() == 0) {
                ConstellationRepository.getInstance().setMonthBean(juHeResponse);
                refreshFragments();
            }
        }, throwable -> WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + throwable.getMessage())));

    }

    /**
     * Looks up the header views (under the ids its binding names), then requests a banner ad into
     * the card view set up in onCreate.
     */
    public final void initViews() {
        backButton = findViewById(ViewIds.shared_image);
        tabLayout = findViewById(ViewIds.constellation_tabs);
        viewPager = findViewById(ViewIds.constellation_pager);
        constellationIcon = findViewById(ViewIds.constellation_image);
        nameText = findViewById(ViewIds.constellation_text_1);
        contentText = findViewById(ViewIds.constellation_text_2);

        AdProviderImpl provider = new AdProviderImpl();
        AdRequest request = new AdRequest.Builder().setPlacement("banner").setContainer(getCardView()).build();
        provider.show(this, request, new AdListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onAdLoaded(View adView) {

            }

            @Override
            public void onAdShown(String id) {

            }

            @Override
            public void onAdClicked(String id) {

            }

            @Override
            public void onAdClosed(String id) {

            }
        });
    }

    /**
     * Fills the header for the current sign and for the page at position. Page 0 shows the daily
     * bean and page 1 the summary (tomorrow) bean, with the same six fields. Any other position,
     * and a missing bean, clear the text.
     */
    public final void updateContent(int position) {

        ConstellationInfo constellationInfo = ConstellationRepository.getInstance().getConstellation(constellationName);
        if (constellationInfo != null) {
            // An id of 0 or less counts as "no image" and leaves the icon unchanged. Likewise, an
            // empty Chinese name leaves the name text unchanged.
            if (constellationInfo.getId() > 0) {
                constellationIcon.setImageResource(constellationInfo.getId());
            }
            if (!TextUtils.isEmpty(constellationInfo.getChineseName())) {
                nameText.setText(constellationInfo.getChineseName());
            }
        }
        if (position == 0) {
            ConstellationJuHeBean bean = ConstellationRepository.getInstance().getDailyBean();
            if (bean == null) {
                contentText.setText("");
                return;
            }
            // One labelled line per field, with "%" after the three index values. For example,
            // health 80, love 70 and money 60 give first lines ending "80%", "70%" and "60%",
            // followed by the colour, number and matching-sign lines.
            String content = "健康指数: " + bean.getHealth() + "%" + "\n" + "爱情指数: " + bean.getLove() + "%" + "\n" + "财运指数: " + bean.getMoney() + "%" + "\n" + "幸运颜色: " + bean.getColor() + "\n" + "幸运数字: " + bean.getNumber() + "\n" + "速配星座: " + bean.getQFriend();
            contentText.setText(content);
        }else if (position == 1) {
            ConstellationJuHeBean bean = ConstellationRepository.getInstance().getSummaryBean();
            if (bean == null) {
                contentText.setText("");
                return;
            }
            String content = "健康指数: " + bean.getHealth() + "%" + "\n" + "爱情指数: " + bean.getLove() + "%" + "\n" + "财运指数: " + bean.getMoney() + "%" + "\n" + "幸运颜色: " + bean.getColor() + "\n" + "幸运数字: " + bean.getNumber() + "\n" + "速配星座: " + bean.getQFriend();
            contentText.setText(content);
        }else {
            contentText.setText("");
        }
    }

    /**
     * Needs onCreate to have built the four pages first; it is only reached from a response
     * subscribed after that. A page whose view is not made yet reads the repository when it is.
     */
    public final void refreshFragments() {
        // The today and tomorrow pages are told to load their beans. The list pages get their
        // beans passed in, and bindWeekData/bindMonthData do nothing while that page has no
        // adapter yet.
        tomorrowFragment.loadConstellationBean();
        todayFragment.loadConstellationBean();
        weekFragment.bindWeekData(ConstellationRepository.getInstance().getWeekBean());
        monthFragment.bindMonthData(ConstellationRepository.getInstance().getMonthBean());
        // Redraws the header for the page now on screen, since the answer that triggered this may
        // be the one that page shows.
        updateContent(viewPager.getCurrentItem());
    }

    /**
     * Needs initViews to have found backButton and nameText first, otherwise these
     * setOnClickListener calls hit null.
     */
    public final void initListeners() {
        backButton.setOnClickListener(this::onBackClick);
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final ConstellationSelectorDialog dialog = new ConstellationSelectorDialog();
                dialog.show(ConstellationActivity.this, new ConstellationSelectorDialog.OnConstellationSelectListener() {
                    @Override
                    public void onSelected(String constellation) {
                        // The new name is set before fetching, so the header and the queries use
                        // it. The pages keep showing the stored data until the new answers
                        // succeed.
                        constellationName = constellation;
                        fetchData();
                    }
                });
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fills constellationName from the intent first, because fetchData and updateContent read
        // it later in this method.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        setAdEnabled(true);
        // Prepared before initViews, which places the banner ad into this card view.
        ensureCardView();
        // Must exist before fetchData runs, since fetchData adds to it without a null check.
        compositeDisposable = new CompositeDisposable();
        initViews();
        initStatusBar();
        initListeners();
        List<String> titles = new ArrayList<>();
        titles.add("今日运势");
        titles.add("明日运势");
        titles.add("本周运势");
        titles.add("本月运势");
        // Clearing keeps the list at exactly four pages, in the positions updateContent expects.
        fragments.clear();
        // The int argument is the page's position. ConstellationPageFragment binds the week bean
        // only for 2, and the month bean otherwise.
        weekFragment = ConstellationPageFragment.newInstance(2);
        monthFragment = ConstellationPageFragment.newInstance(3);
        todayFragment = ConstellationTodayFragment.newInstance(0);
        tomorrowFragment = ConstellationTodayFragment.newInstance(1);

        fragments.add(todayFragment);
        fragments.add(tomorrowFragment);
        fragments.add(weekFragment);
        fragments.add(monthFragment);
        // The page order, the titles and the position checks in updateContent all depend on this
        // list order.
        viewPager.setAdapter(new ConstellationAdapter(getSupportFragmentManager(), fragments, titles));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateContent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Creates one tab per adapter page, labelled by getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Fills the header from whatever the repository already holds, before any network answer
        // arrives.
        updateContent(0);
        fetchData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the pending subscriptions, so no late answer calls refreshFragments
        // after the views are gone.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports this screen's pause, and its resume below, to AppLog.
        AppLog.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.onResume(this);
    }

    @Nullable
    @Override
    public ViewBinding createViewBinding() {
        return ActivityConstellationBinding.inflate(getLayoutInflater());
    }

    /**
     * Serves pages straight from the lists it is given. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
     * keeps only the visible page resumed; the other pages are held at STARTED.
     */
    public static class ConstellationAdapter extends FragmentStatePagerAdapter {

        public final List<Fragment> fragments;

        public final List<String> titles;

        public ConstellationAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A position beyond the titles gives an empty title instead of throwing.
            if (titles != null && titles.size() > position) {
                return titles.get(position);
            }
            return "";
        }

        @Override
        public int getCount() {
            // A null page list counts as zero pages.
            return fragments != null ? fragments.size() : 0;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments != null ? fragments.get(position) : null;
        }
    }
}
