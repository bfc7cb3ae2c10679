/*
 * Drives a calendar tab: a recycler of cards, each picked by a numeric id, is filled from several
 * network calls. The calls are home sections, today's picture, four constellation fortunes and the
 * city's current weather. The tab also shows side and small ads from the ad repository and reacts
 * to date-change events on RxBus. Every request is added to one CompositeDisposable, which is
 * created in initViews and disposed in onDetach. onViewCreated builds the adapter before starting
 * the loads, because each result finds its card by scanning the adapter's items and redrawing that
 * position. Static helpers take the fragment as a parameter and work on its public fields.
 */
package com.brarelor.calendar.module.calendar;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.baselib.base.BaseFragment;
import com.brarelor.baselib.widget.nestrecyclerview.ChildRecyclerView;
import com.brarelor.baselib.widget.nestrecyclerview.ParentRecyclerView;
import com.brarelor.calendar.databinding.FragmentTabCalendarBinding;
import com.brarelor.calendar.module.calendar.adapter.CalendarTabAdapter;
import com.brarelor.calendar.module.calendar.adapter.viewholder.NewsViewHolder;
import com.brarelor.calendar.module.calendar.bean.CalendarImageData;
import com.brarelor.calendar.module.calendar.bean.CalendarImageDataRequestBody;
import com.brarelor.calendar.module.calendar.bean.ConstellationJuHeBean;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.util.DeviceInfo;
import app.util.GlideUtils;
import app.util.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import resources.Colors;
import app.resources.ViewIds;

import event.CalendarDateChangedEvent;

import net.ellazo.CalendarClient;
import net.ellazo.CalendarService;
import net.ellazo.JuheClient;
import net.ellazo.JuheService;

import config.AppConfigManager;
import app.calendar.CalendarMenu;
import app.log.WeatherDebugLog;
import app.zodiac.ConstellationRepository;
import app.zodiac.HolidayRepository;
import ads.AdClickHandler;
import calendar.CalendarUtil;
import app.ad.AdRepository;
import picker.DatePickerHelper;
import location.LocationManager;
import app.http.header.RetrofitClient;
import app.weather.api.ServiceProvider;
import com.brarelor.weather.bean.request.CommWeatherReq;
import weather.CityData2;
import common.CityUtils;
import app.util.PrefsHelper;
import app.base.AppContext;
import model.ApiResponse;

/**
 * Holds the header views looked up in initViews, the adapter made in initRecycler and the
 * subscriptions of its requests. The static methods below read and write these fields directly.
 */
public final class CalendarTabFragment extends BaseFragment {
    public static final Companion companion = new Companion();
    public RelativeLayout backTopLayout;
    /**
     * True until the first onResume has passed. Every later resume redraws the whole list.
     */
    public boolean firstLoad = true;
    public RelativeLayout smallAdLayout;
    public ImageView smallAdCloseImage;
    public ImageView smallAdImage;
    public ImageView rightAdImage;
    public ImageView leftAdImage;
    public ImageView clearImage;
    public TextView dateText;
    public RelativeLayout topLayout;
    public ImageView topButton;
    public TextView topText;
    public LinearLayout filterLayout;
    public ImageView remindImage;
    public DatePickerHelper datePicker;
    /**
     * Set when the user closes the small ad. Once true, updateSmallAd returns at once, so the ad
     * stays hidden for the rest of this fragment instance.
     */
    public boolean smallAdClosed;
    /**
     * Mirrors whether the list was at the top at its last scroll-state change, as written by the
     * scroll listener in initRecycler.
     */
    public boolean atTop;
    /**
     * Today's date carrying one scheme with the picture and link URLs. applyCalendarImage builds
     * it and hands it to the first list item.
     */
    public com.haibin.calendarview.Calendar calendarImageInfo;
    public CalendarTabAdapter adapter;
    /**
     * Collects every network subscription. It is created in initViews, so the load methods need
     * initViews to have run before they add to it.
     */
    public CompositeDisposable compositeDisposable;
    public ParentRecyclerView parentRecycler;

    /**
     * Accepts the home response only when its code is 2000 and its data is present. It then reads
     * six section lists by key. Each adapter item whose id matches a section gets that list and is
     * redrawn at its own position, with the item as payload. A missing key gives null and leaves
     * the matching item as it was.
     */
    public static final void handleHomeData(CalendarTabFragment fragment, ApiResponse response) {
        WeatherDebugLog.log("ok :  " + response);
        if (response != null && response.code == 2000) {
            if (response.data != null) {
                // The casts assume data is a Map from section name to list. Another shape throws
                // inside the subscriber, and RxJava passes that to logLunarError.
                List lunarData = (List) ((Map) response.data).get("main_lunar");
                List constellationData = (List) ((Map) response.data).get("main_constellation");
                List queryData = (List) ((Map) response.data).get("main_query");
                List fortuneData = (List) ((Map) response.data).get("main_fortune");
                List scrollInnerAds = (List) ((Map) response.data).get("main_scroller_ad");
                List newsScrollData = (List) ((Map) response.data).get("main_news_scroll");
                // Adapter position of the current item. It must grow on every pass, matched or
                // not, so that notifyItemChanged hits the right row; for example, the third item
                // is redrawn at index 2.
                int index = 0;
                // Hand each section of the response to the item of the matching type
                for (CalendarMenu item : fragment.adapter.getItems()) {
                    if (item.getId() == 1001) {
                        if (lunarData != null) {
                            item.setFuncs(lunarData);
                            fragment.adapter.notifyItemChanged(index, item);
                        }
                    } else if (item.getId() == 1002) {
                        if (constellationData != null) {
                            item.setFuncs(constellationData);
                            fragment.adapter.notifyItemChanged(index, item);
                        }
                    } else if (item.getId() == 1006) {
                        if (fortuneData != null) {
                            item.setFuncs(fortuneData);
                            fragment.adapter.notifyItemChanged(index, item);
                        }
                    } else if (item.getId() == 1007) {
                        if (queryData != null) {
                            item.setFuncs(queryData);
                            fragment.adapter.notifyItemChanged(index, item);
                        }
                    } else if (item.getId() == 1011) {
                        if (scrollInnerAds != null) {
                            item.setFuncs(scrollInnerAds);
                            fragment.adapter.notifyItemChanged(index, item);
                        }
                    } else if (item.getId() == 1009 && newsScrollData != null) {
                        item.setFuncs(newsScrollData);
                        fragment.adapter.notifyItemChanged(index, item);
                    }
                    ++index;
                }
            }
        }
    }

    /**
     * Builds the image info for today's date and attaches it to the first list item. Calendar
     * months are zero-based, so 1 is added: a date in March gives MONTH = 2 and a stored month of
     * 3.
     */
    public static final void applyCalendarImage(CalendarTabFragment fragment, ApiResponse response) {
        fragment.calendarImageInfo = new com.haibin.calendarview.Calendar();
        Calendar calendar = Calendar.getInstance();
        fragment.calendarImageInfo.setYear(calendar.get(Calendar.YEAR));
        fragment.calendarImageInfo.setMonth(calendar.get(Calendar.MONTH) + 1);
        fragment.calendarImageInfo.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        // Scheme text for the day, passed as written; the picture and link travel in the Scheme
        // list below.
        fragment.calendarImageInfo.setScheme("\u56fe");
        // The response data is cast to CalendarImageData; the scheme takes the picture URL first,
        // then the link URL.
        com.haibin.calendarview.Calendar.Scheme scheme = new com.haibin.calendarview.Calendar.Scheme(0, ((CalendarImageData) response.data).getPicUrl(),
                ((CalendarImageData) response.data).getLinkUrl());
        ArrayList<com.haibin.calendarview.Calendar.Scheme> schemes = new ArrayList<>();
        schemes.add(scheme);
        fragment.calendarImageInfo.setSchemes(schemes);
        // Only the first item receives the image. With an empty list the info stays on the field
        // and no row is redrawn.
        if (!fragment.adapter.isEmpty()) {
            CalendarMenu first = fragment.adapter.getItems().get(0);
            first.setAction(fragment.calendarImageInfo);
            fragment.adapter.notifyItemChanged(0, first);
        }
    }

    /**
     * Stores tomorrow's fortune in the shared repository only when the result code is the string
     * "200" and error_code is 0. Any other result, including null, is dropped without a log.
     */
    public static final void handleTomorrow(ConstellationJuHeBean result) {
        if (result != null && "200".equals(result.getResultcode()) && result.getError_code() == 0) {
            ConstellationRepository.getInstance().setSummaryBean(result);
        }
    }

    /**
     * Logs the message under the FetchCalendar tag. The repository keeps whatever tomorrow data it
     * held before.
     */
    public static final void handleTomorrowError(Throwable error) {
        WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + error.getMessage());
    }

    /**
     * Same acceptance test as handleTomorrow, applied to the weekly result.
     */
    public static final void handleWeek(ConstellationJuHeBean.JuHeWeekBean result) {
        if (result != null && "200".equals(result.getResultcode()) && result.getError_code() == 0) {
            ConstellationRepository.getInstance().setWeekBean(result);
        }
    }

    /**
     * Logs under the FetchCalendar tag; the weekly data in the repository is left unchanged.
     */
    public static final void handleWeekError(Throwable error) {
        WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + error.getMessage());
    }

    /**
     * Same acceptance test as handleTomorrow, applied to the monthly result.
     */
    public static final void handleMonth(ConstellationJuHeBean.JuHeMonthBean result) {
        if (result != null && "200".equals(result.getResultcode()) && result.getError_code() == 0) {
            ConstellationRepository.getInstance().setMonthBean(result);
        }
    }

    /**
     * Logs under the FetchCalendar tag; the monthly data in the repository is left unchanged.
     */
    public static final void handleMonthError(Throwable error) {
        WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + error.getMessage());
    }

    /**
     * Same acceptance test as the other fortune handlers. Of the four, only today's result also
     * redraws the constellation card, through refreshConstellation.
     */
    public static final void handleToday(CalendarTabFragment fragment, ConstellationJuHeBean result) {
        if (result != null && "200".equals(result.getResultcode()) && result.getError_code() == 0) {
            ConstellationRepository.getInstance().setDailyBean(result);
            fragment.refreshConstellation(result);
        }
    }

    /**
     * Logs under the FetchCalendar tag. The constellation card is not redrawn on failure.
     */
    public static final void handleTodayError(Throwable error) {
        WeatherDebugLog.logWithTag("FetchCalendar", "Error:" + error.getMessage());
    }

    /**
     * Called by the date picker. It stores the chosen date as the shared config, then posts a
     * change event built with 2, so subscribers such as onDateChanged react.
     */
    public static final void saveSelectedDate(CalendarUtil date) {
        AppConfigManager.getInstance().setConfig(date);
        RxBus.getInstance().post(new CalendarDateChangedEvent(2));
    }

    /**
     * Supplies the parent list with its inner scrolling list for nested scrolling. It looks at the
     * view holder at the last adapter position and returns that holder's current inner list only
     * when it is a NewsViewHolder. If that row is not laid out, or is another type, the result is
     * null.
     */
    public static final ChildRecyclerView findNewsRecycler(CalendarTabFragment fragment) {
        try {
            RecyclerView recyclerView = fragment.getTabBinding().parentRecyclerView;
            RecyclerView.ViewHolder lastHolder = recyclerView.findViewHolderForAdapterPosition(fragment.adapter.getItemCount() - 1);
            if (lastHolder instanceof NewsViewHolder) {
                return ((NewsViewHolder) lastHolder).getCurrentRecyclerView();
            }
        } catch (Exception e) {
            // Any exception during the lookup is printed and treated as having no inner list.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Logs an analytics event named ad_small_img with a key_main_action label, then lets the
     * shared ad click handler act on the ad entry.
     */
    public static final void onSmallAdClick(CalendarTabFragment fragment, ADDataBean.InnerListAd curSmallAd, View v) {
        Map<String, String> hashMapAppCode = new HashMap<>();
        hashMapAppCode.put("key_main_action", "\u975e\u6807\u5e7f\u544a\u70b9\u51fb");
        MobclickAgent.onEvent(fragment.getContext(), "ad_small_img", hashMapAppCode);
        AdClickHandler.getInstance().handleAdClick(curSmallAd);
    }

    /**
     * Logs the close under the same event name. It then hides the layout and sets smallAdClosed,
     * so later updateSmallAd calls from onResume or onHiddenChanged leave it hidden.
     */
    public static final void onSmallAdClose(CalendarTabFragment fragment, View v) {
        Map<String, String> hashMapAppCode = new HashMap<>();
        hashMapAppCode.put("key_main_action", "\u975e\u6807\u5e7f\u544a\u5173\u95ed");
        MobclickAgent.onEvent(fragment.getContext(), "ad_small_img", hashMapAppCode);
        fragment.smallAdLayout.setVisibility(View.GONE);
        fragment.smallAdClosed = true;
    }

    /**
     * Same pattern as onSmallAdClick, with its own action label for the right-hand ad.
     */
    public static final void onRightAdClick(CalendarTabFragment fragment, ADDataBean.InnerListAd adInfo, View v) {
        Map<String, String> hashMapAppCode = new HashMap<>();
        hashMapAppCode.put("key_main_action", "\u53f3\u8fb9\u6807\u9898\u5e7f\u544a");
        MobclickAgent.onEvent(fragment.getContext(), "ad_small_img", hashMapAppCode);
        AdClickHandler.getInstance().handleAdClick(adInfo);
    }

    /**
     * Same pattern as onSmallAdClick, with its own action label for the left-hand ad.
     */
    public static final void onLeftAdClick(CalendarTabFragment fragment, ADDataBean.InnerListAd adInfo, View v) {
        Map<String, String> hashMapAppCode = new HashMap<>();
        hashMapAppCode.put("key_main_action", "\u5de6\u8fb9\u6807\u9898\u5e7f\u544a");
        MobclickAgent.onEvent(fragment.getContext(), "ad_small_img", hashMapAppCode);
        AdClickHandler.getInstance().handleAdClick(adInfo);
    }

    /**
     * Clear button: resets the shared selected-date config, refreshes the header text and posts a
     * change event built with 3.
     */
    public static final void onResetClick(CalendarTabFragment fragment, View v) {
        AppConfigManager.getInstance().reset();
        fragment.updateDateText();
        RxBus.getInstance().post(new CalendarDateChangedEvent(3));
    }

    /**
     * Opens the picker starting at the current config date, but only once initDatePicker has
     * created it. The analytics event is logged either way.
     */
    public static final void onFilterClick(CalendarTabFragment fragment, View v) {
        if (fragment.datePicker != null) {
            fragment.datePicker.show(fragment.getActivity(), AppConfigManager.getInstance().getConfig());
        }

        Map<String, String> params = new HashMap<>();
        params.put("key_main_action", "\u7b5b\u9009\u65e5\u671f");
        MobclickAgent.onEvent(fragment.getContext(), "id_main", params);
    }

    /**
     * Jumps to position 0 without smooth scrolling and switches the two bars. It does nothing
     * until both the list and the adapter exist.
     */
    public static final void onBackToTopClick(CalendarTabFragment fragment, View v) {
        if (fragment.parentRecycler != null && fragment.adapter != null) {
            fragment.parentRecycler.scrollToPosition(0);
            fragment.topLayout.setVisibility(View.GONE);
            fragment.backTopLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same behavior as onBackToTopClick, bound to the top text instead of the button.
     */
    public static final void onScrollTopClick(CalendarTabFragment fragment, View v) {
        if (fragment.parentRecycler != null && fragment.adapter != null) {
            fragment.parentRecycler.scrollToPosition(0);
            fragment.topLayout.setVisibility(View.GONE);
            fragment.backTopLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each event takes exactly one branch. A constellation change reloads fortunes for the saved
     * tag. A location change loads weather and asks for a new fix. Any other event refreshes the
     * date header, the clear button and the item at position 1.
     */
    public static final void onDateChanged(CalendarTabFragment fragment, CalendarDateChangedEvent calendarDateChangedEvent) {
        if (calendarDateChangedEvent.isConstellationChanged()) {
            fragment.loadFortune(true);
        } else if (calendarDateChangedEvent.isLocationChanged()) {
            String cityName = LocationManager.getInstance().getLocation("city");
            String district = LocationManager.getInstance().getLocation("district");
            // Prefer the district over the city when one is known
            String formattedName = CityUtils.formatCityName(!TextUtils.isEmpty(district) ? district : cityName);
            // An empty formatted name skips the weather request, but location is still requested
            // below.
            if (!TextUtils.isEmpty(formattedName)) {
                fragment.loadCityWeather(formattedName);
            }
            LocationManager.getInstance().requestLocation(fragment.getActivity());
        } else {
            fragment.updateDateText();
            fragment.updateClearVisibility();
            if (fragment.adapter != null) {
                // Position 1 holds the card with id 1001 in the order built by initRecycler.
                fragment.adapter.refreshItem(1);
            }
        }
    }

    /**
     * Ties the immersive bar to the statusBarView placeholder, with a fixed color, light text and
     * zero alpha. It is skipped while the fragment has no view.
     */
    public final void initStatusBar() {
        if (this.getView() != null) {
            FragmentActivity activity = this.getActivity();
            ImmersionBar bar = ImmersionBar.with(activity);
            View view = this.getView();
            bar.statusBarView(view.findViewById(ViewIds.statusBarView)).statusBarColor(Colors.statusBarColor)
                    .statusBarDarkFont(false).statusBarAlpha(0.0F).init();
        }
    }

    /**
     * A null text from the config leaves the previous label in place.
     */
    public final void updateDateText() {
        String text = AppConfigManager.getInstance().getSelectedDateText();
        if (text != null) {
            this.dateText.setText(text);
        }
    }

    /**
     * Parses the date text with the pattern below and returns it as a Calendar set to that day's
     * midnight. If parsing fails, the error is printed and the calendar keeps the current time, so
     * callers get today rather than an exception.
     */
    public final Calendar parseCalendar(String dateStr) {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy\u5e74MM\u6708dd");

        try {
            Date date = sdf.parse(dateStr);
            calendar.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return calendar;
    }

    public final void loadHomeData() {
        // The body is an empty JSON object sent with a form-encoded content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "{}");
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // handleHomeData fills the cards. Failures are only logged.
        this.compositeDisposable.add(CalendarClient.getInstance().getCalendarService().getFuncData(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleHomeData(this, response), CalendarTabFragment::logLunarError));
    }

    public static final void logLunarError(Throwable error) {
        WeatherDebugLog.log("error :  " + error.getMessage());
    }

    public final void loadCalendarImage() {
        CalendarService service = CalendarClient.getInstance().getCalendarService();
        String channel = DeviceInfo.getChannel(AppContext.Companion.getApplication());
        // Requests today's picture for this install's channel. delay holds the emission 3
        // milliseconds on RxJava's computation scheduler, and observeOn then moves it to the main
        // thread. Errors go to ignoreImageError.
        this.compositeDisposable.add(service.getTodayPic(new CalendarImageDataRequestBody(channel)).delay(3L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> applyCalendarImage(this, it), CalendarTabFragment::ignoreImageError));
    }

    /**
     * Fetches the city's current weather and hands it to the lunar card (item 1001), which shows it
     * while location permission is held.
     */
    public final void loadCityWeather(String cityName) {
        String code = CityData2.Companion.getInstance().getCityCode(cityName);
        // The request carries the city code and two zero fields. On success, every 1001 item gets
        // the city name and the realtime data and is redrawn at its position.
        this.compositeDisposable.add(ServiceProvider.provideWeatherService(RetrofitClient.getInstance())
                .getNowWeather(new CommWeatherReq(code, 0, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    int index = 0;
                    for (CalendarMenu item : this.adapter.getItems()) {
                        if (item.getId() == 1001) {
                            item.weatherCity = cityName;
                            // If response.getData() returns null, this line throws inside the
                            // subscriber and the error logger below receives it.
                            item.weather = response.getData().getRealtime();
                            this.adapter.notifyItemChanged(index, item);
                        }
                        ++index;
                    }
                }, error -> WeatherDebugLog.logWithTag("CityWeather", cityName + " " + error.getMessage())));
    }

    /**
     * Picks a constellation tag, converts it to its Chinese name and starts four independent
     * requests: today, tomorrow, week and month. With forDate true, the saved tag is used as is.
     * With false, the tag comes from the configured date. If the selected day is not today, the
     * header text is parsed and its tag overrides that; for example, a picked day in another month
     * yields that day's sign rather than the saved one.
     */
    public final void loadFortune(boolean forDate) {
        String selectedTag = ConstellationRepository.getInstance().getSavedTag();
        if (!forDate) {
            CalendarUtil config = AppConfigManager.getInstance().getConfig();
            if (config != null) {
                selectedTag = ConstellationRepository.getInstance().getConstellationByDate(config.getCalendar());
            }

            if (!AppConfigManager.getInstance().isSelectedToday()) {
                String date = AppConfigManager.getInstance().getSelectedDateText();
                Calendar calendar = this.parseCalendar(date);
                selectedTag = ConstellationRepository.getInstance().getConstellationByDate(calendar);
            }
        }

        // getConstellation must return an entry for the tag; otherwise getChineseName throws
        // before any request is made.
        String constellationName = ConstellationRepository.getInstance().getConstellation(selectedTag).getChineseName();
        JuheService service = JuheClient.getInstance().getWebService();
        // The four requests finish in any order, and each has its own success and error handler.
        this.compositeDisposable.add(service.getConstellation("YOUR_JUHE_APP_KEY", constellationName, "today").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> handleToday(this, it), CalendarTabFragment::handleTodayError));
        this.compositeDisposable.add(service.getConstellation("YOUR_JUHE_APP_KEY", constellationName, "tomorrow").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> handleTomorrow(it), CalendarTabFragment::handleTomorrowError));
        this.compositeDisposable.add(service.getConstellationWeek("YOUR_JUHE_APP_KEY", constellationName, "week").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> handleWeek(it), CalendarTabFragment::handleWeekError));
        this.compositeDisposable.add(service.getConstellationMonth("YOUR_JUHE_APP_KEY", constellationName, "month").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> handleMonth(it), CalendarTabFragment::handleMonthError));
    }

    /**
     * Drops image errors, so the first card simply keeps no picture.
     */
    public static final void ignoreImageError(Throwable throwable) {
    }

    /**
     * Creates the adapter and turns off change animations, so the frequent notifyItemChanged calls
     * redraw rows in place without a crossfade. It then fills the list with a fixed order of card
     * ids.
     */
    public final void initRecycler() {
        this.adapter = new CalendarTabAdapter();
        if (this.parentRecycler.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) this.parentRecycler.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
        }

        // ParentRecyclerView builds its own layout manager and uses the activity as its context.
        this.parentRecycler.initLayoutManager(this.getActivity());
        this.parentRecycler.setAdapter(this.adapter);
        // Switch between the top bar and the back-to-top bar as the list scrolls
        this.parentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // At the top the normal top bar shows and the back-to-top bar hides. At any other
                // scroll position it is the reverse.
                ParentRecyclerView view = CalendarTabFragment.getRecycler(CalendarTabFragment.this);
                if (view.isAtTop()) {
                    RelativeLayout layout = CalendarTabFragment.getTopLayout(CalendarTabFragment.this);
                    layout.setVisibility(View.VISIBLE);
                    layout = CalendarTabFragment.getBackTopLayout(CalendarTabFragment.this);
                    layout.setVisibility(View.GONE);
                    CalendarTabFragment.setAtTop(CalendarTabFragment.this, true);
                } else {
                    RelativeLayout layout = CalendarTabFragment.getTopLayout(CalendarTabFragment.this);
                    layout.setVisibility(View.GONE);
                    layout = CalendarTabFragment.getBackTopLayout(CalendarTabFragment.this);
                    layout.setVisibility(View.VISIBLE);
                    CalendarTabFragment.setAtTop(CalendarTabFragment.this, false);
                }
            }
        });
        // The adapter gets the child FragmentManager through this supplier each time it calls it.
        this.adapter.setListener(() -> CalendarTabFragment.getChildManager(this));
        // The id of each card decides what the adapter draws. handleHomeData, loadCityWeather and
        // refreshConstellation later find cards by these same ids.
        List list = new ArrayList<>();
        CalendarMenu model = new CalendarMenu().setId(1000);
        list.add(model);
        model = new CalendarMenu().setId(1001);
        list.add(model);
        // the hot headlines (filled by handleHomeData) and, last, the news pager that
        // findNewsRecycler hands the list for nested scrolling
        model = new CalendarMenu().setId(1009);
        list.add(model);
        // The label tells this 1004 card apart from the second 1004 card further down.
        model = new CalendarMenu().setId(1004).setLabel("wea_cla_lunar");
        list.add(model);
        model = new CalendarMenu().setId(1007);
        list.add(model);
        model = new CalendarMenu().setId(1008);
        list.add(model);
        model = new CalendarMenu().setId(1002);
        list.add(model);
        model = new CalendarMenu().setId(1004).setLabel("wea_cla_Pisces");
        list.add(model);
        model = new CalendarMenu().setId(1005);
        list.add(model);
        // From here on, positions in the other methods follow this order; position 0 is card 1000,
        // which applyCalendarImage updates.
        this.adapter.setItems(list);
    }

    /**
     * Exposed statically for the adapter supplier in initRecycler.
     */
    public static final FragmentManager getChildManager(CalendarTabFragment fragment) {
        return fragment.getChildFragmentManager();
    }

    @Override
    public void initViews() {
        this.compositeDisposable = new CompositeDisposable();
        View root = this.getContentView();
        this.parentRecycler = root.findViewById(ViewIds.parentRecycler);
        this.dateText = root.findViewById(ViewIds.dateText);
        this.leftAdImage = root.findViewById(ViewIds.leftAdImage);
        this.filterLayout = root.findViewById(ViewIds.filterLayout);
        this.remindImage = root.findViewById(ViewIds.remindImage);
        this.smallAdLayout = root.findViewById(ViewIds.smallAdLayout);
        this.smallAdCloseImage = root.findViewById(ViewIds.smallAdCloseImage);
        this.smallAdImage = root.findViewById(ViewIds.smallAdImage);
        this.rightAdImage = root.findViewById(ViewIds.rightAdImage);
        this.clearImage = root.findViewById(ViewIds.clearImage);
        this.topLayout = root.findViewById(ViewIds.topLayout);
        this.backTopLayout = root.findViewById(ViewIds.backTopLayout);
        this.topText = root.findViewById(ViewIds.topText);
        this.topButton = root.findViewById(ViewIds.topButton);
        this.getTabBinding().parentRecyclerView.setChildRecyclerViewProvider(() -> findNewsRecycler(this));
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        this.clearImage.setOnClickListener(view -> onResetClick(this, view));
        this.remindImage.setOnClickListener(view -> onRemindClick(view));
        this.filterLayout.setOnClickListener(view -> onFilterClick(this, view));
        this.topButton.setOnClickListener(view -> onBackToTopClick(this, view));
        this.topText.setOnClickListener(view -> onScrollTopClick(this, view));
        RxBus.getInstance().subscribe(this, CalendarDateChangedEvent.class, event -> onDateChanged(this, event));
    }

    /**
     * A picked date goes to saveSelectedDate, which stores it and posts an event back to
     * onDateChanged.
     */
    public final void initDatePicker() {
        this.datePicker = new DatePickerHelper();
        this.datePicker.setOnDateSelectedListener(calendar -> saveSelectedDate(calendar));
    }

    /**
     * Redraws each item with id 1002 at its own position without changing the item. A null data
     * argument redraws nothing.
     */
    public final void refreshConstellation(ConstellationJuHeBean data) {
        int index = 0;
        for (CalendarMenu item : this.adapter.getItems()) {
            if (item.getId() == 1002 && data != null) {
                this.adapter.notifyItemChanged(index, item);
            }
            ++index;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unregister(this);
        AppConfigManager.getInstance().reset();
        this.adapter.stopLinAdScroll();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.compositeDisposable != null) {
            this.compositeDisposable.dispose();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            this.initStatusBar();
            this.updateSideAds();
            this.updateSmallAd();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.updateSmallAd();
        this.updateSideAds();
        if (!this.firstLoad) {
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        } else {
            this.firstLoad = false;
        }

        String cityName = PrefsHelper.getDefaultString("city", "");
        if (!TextUtils.isEmpty(cityName)) {
            this.loadCityWeather(CityUtils.formatCityName(cityName));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.initRecycler();
        this.initStatusBar();
        this.updateDateText();
        this.initDatePicker();
        HolidayRepository.getInstance().refreshHolidays();
        this.loadFortune(false);
        this.loadHomeData();
        this.loadCalendarImage();
        LocationManager.getInstance().requestLocation(this.getActivity());
    }

    /**
     * Reads the inner ads for the main_left and main_right positions. A side is hidden when its ad
     * is absent; otherwise it shows the first entry of its list and takes a click handler when
     * that entry has an image. The right image turns visible as soon as its ad exists, while the
     * left one does so only when its list has an entry.
     */
    public final void updateSideAds() {
        List<ADDataBean.InnerAd> innerAds = AdRepository.getInstance().getInnerAds();
        if (innerAds != null && innerAds.size() > 0) {
            ADDataBean.InnerAd rightInnerAd = null;
            ADDataBean.InnerAd leftInnerAd = null;
            // A later entry with the same position replaces an earlier one, so the last match
            // wins.
            for (ADDataBean.InnerAd innerAd : innerAds) {
                if ("main_left".equals(innerAd.getPosition())) {
                    leftInnerAd = innerAd;
                    continue;
                }
                if ("main_right".equals(innerAd.getPosition())) {
                    rightInnerAd = innerAd;
                }
            }

            if (rightInnerAd == null) {
                this.rightAdImage.setVisibility(View.GONE);
            } else {
                this.rightAdImage.setVisibility(View.VISIBLE);
                if (rightInnerAd.getList() != null && rightInnerAd.getList().size() > 0) {
                    ADDataBean.InnerListAd adInfo = rightInnerAd.getList().get(0);
                    if (!TextUtils.isEmpty(adInfo.getImg())) {
                        GlideUtils.loadImage(this.rightAdImage, adInfo.getImg());
                        this.rightAdImage.setOnClickListener(view -> onRightAdClick(this, adInfo, view));
                    }
                }
            }

            if (leftInnerAd == null) {
                this.leftAdImage.setVisibility(View.GONE);
            } else if (leftInnerAd.getList() != null && leftInnerAd.getList().size() > 0) {
                this.leftAdImage.setVisibility(View.VISIBLE);
                ADDataBean.InnerListAd adInfo = leftInnerAd.getList().get(0);
                if (!TextUtils.isEmpty(adInfo.getImg())) {
                    GlideUtils.loadImage(this.leftAdImage, adInfo.getImg());
                    this.leftAdImage.setOnClickListener(view -> onLeftAdClick(this, adInfo, view));
                }
            }
        } else {
            // A null or empty ad list hides both sides.
            this.rightAdImage.setVisibility(View.GONE);
            this.leftAdImage.setVisibility(View.GONE);
        }
    }

    /**
     * The clear button appears only while a day other than today is selected.
     */
    public final void updateClearVisibility() {
        boolean enabled = AppConfigManager.getInstance().isSelectedToday();
        this.clearImage.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Static accessors used by the scroll listener in initRecycler.
     */
    public static final ParentRecyclerView getRecycler(CalendarTabFragment fragment) {
        return fragment.parentRecycler;
    }

    public static final RelativeLayout getBackTopLayout(CalendarTabFragment fragment) {
        return fragment.backTopLayout;
    }

    public static final RelativeLayout getTopLayout(CalendarTabFragment fragment) {
        return fragment.topLayout;
    }

    public static final void setAtTop(CalendarTabFragment fragment, boolean atTop) {
        fragment.atTop = atTop;
    }

    /**
     * Navigates by router path to the remind list screen; no fragment state is involved.
     */
    public static final void onRemindClick(View view) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/wnl/remind_list").navigation();
    }

    /**
     * Shows the main_small ad unless the user closed it. The layout is hidden when there is no ad
     * list, no main_small entry, or a first entry without an image. When a main_small entry exists
     * but its list is empty, the layout and close button stay visible with no image loaded.
     */
    public final void updateSmallAd() {
        if (this.smallAdClosed) {
            return;
        }
        List<ADDataBean.InnerAd> innerAds = AdRepository.getInstance().getInnerAds();
        if (innerAds != null) {
            ADDataBean.InnerAd smallInnerAd = null;
            // The last main_small entry wins if several are present.
            for (ADDataBean.InnerAd innerAd : innerAds) {
                if ("main_small".equals(innerAd.getPosition())) {
                    smallInnerAd = innerAd;
                }
            }

            if (smallInnerAd == null) {
                this.smallAdLayout.setVisibility(View.GONE);
                return;
            }
            this.smallAdLayout.setVisibility(View.VISIBLE);
            this.smallAdCloseImage.setVisibility(View.VISIBLE);
            if (smallInnerAd.getList() != null && smallInnerAd.getList().size() > 0) {
                ADDataBean.InnerListAd curSmallAd = smallInnerAd.getList().get(0);
                if (TextUtils.isEmpty(curSmallAd.getImg())) {
                    this.smallAdLayout.setVisibility(View.GONE);
                    return;
                }

                // Loads the image at its own size rather than scaling it to the view.
                GlideUtils.loadImageOriginalSize(this.smallAdImage, curSmallAd.getImg());
                this.smallAdImage.setOnClickListener(view -> onSmallAdClick(this, curSmallAd, view));
                this.smallAdCloseImage.setOnClickListener(view -> onSmallAdClose(this, view));
            }
        } else {
            this.smallAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        FragmentTabCalendarBinding binding = FragmentTabCalendarBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Casts the base binding back to this layout's type. The cast holds because inflateBinding
     * returns that type.
     */
    public final FragmentTabCalendarBinding getTabBinding() {
        ViewBinding binding = this.getBinding();
        return (FragmentTabCalendarBinding) binding;
    }

    /**
     * Empty holder with no members; the companion field holds one shared instance.
     */
    public static final class Companion {
        public Companion() {
        }
    }
}
