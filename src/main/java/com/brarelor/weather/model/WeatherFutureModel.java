/*
 * Loads a merged future forecast for a city and publishes it as LiveData for the UI. loadForecast
 * resolves the city name to a code, sends two weather requests on the IO scheduler, zips their
 * responses through mergeForecasts and posts the result to forecasts from the main thread.
 * Failures from either request are only logged. One shared instance is created lazily behind a
 * synchronized Lazy and is reached through Companion.getInstance.
 */
package com.brarelor.weather.model;

import androidx.lifecycle.MutableLiveData;

import com.brarelor.baselib.base.BaseViewModel;
import com.brarelor.weather.bean.CommonResponse;
import com.brarelor.weather.bean.request.CommWeatherReq;
import com.brarelor.weather.bean.response.HourlyForecast;
import com.brarelor.weather.bean.response.HoursWeatherResp;
import com.brarelor.weather.bean.response.ThreeHoursWeatherResp;

import app.weather.api.ServiceProvider;
import app.http.header.RetrofitClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import weather.CityData2;

public final class WeatherFutureModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    /**
     * Built by WeatherFutureModelFactory on the first getValue call; the SYNCHRONIZED mode makes
     * concurrent first callers all receive the same instance.
     */
    public static final Lazy<WeatherFutureModel> lazyInstance;
    public final CompositeDisposable disposableBag = new CompositeDisposable();
    public final MutableLiveData<List<HourlyForecast>> forecasts = new MutableLiveData<>();

    private WeatherFutureModel() {
    }

    public /* synthetic */ WeatherFutureModel(DefaultConstructorMarker marker) {
        this();
    }

    static {
        lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WeatherFutureModelFactory.INSTANCE);
    }


    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final WeatherFutureModel getInstance() {
            return (WeatherFutureModel) WeatherFutureModel.getLazyInstance().getValue();
        }
    }


    /**
     * 以逐小时预报为基础，追加其最后时间之后的三小时预报
     */
    public static final List mergeForecasts(CommonResponse threeHoursResponse, CommonResponse hourlyResponse) {
        Intrinsics.checkNotNullParameter(threeHoursResponse, "t1");
        Intrinsics.checkNotNullParameter(hourlyResponse, "t2");
        // Hourly entries come first, in their own order; a three-hour entry is appended only if
        // its time string sorts after the last hourly time. Example: hourly data ending at "12:00"
        // and three-hour entries "09:00", "12:00", "15:00" give the hourly list plus "15:00" only.
        // Times are compared as strings, so both sources need the same fixed-width format for this
        // order to be chronological.
        List mutableList = new ArrayList();
        mutableList.addAll(((HoursWeatherResp) hourlyResponse.getData()).getHourly_fcsts());
        // Throws NoSuchElementException when the hourly list is empty, which fails the zipped
        // stream, so loadForecast's error callback logs it and nothing is posted.
        String lastHourlyTime = ((HourlyForecast) CollectionsKt.last(mutableList)).getData_time();

        Iterator it = ((ThreeHoursWeatherResp) threeHoursResponse.getData()).getTh_hours().iterator();
        while (it.hasNext()) {
            HourlyForecast forecast = (HourlyForecast) it.next();
            if (forecast.getData_time().compareTo(lastHourlyTime) > 0) {
                mutableList.add(forecast);
            }
        }
        return mutableList;
    }

    public final void loadForecast(String city) {
        Intrinsics.checkNotNullParameter(city, "city");
        // The code lookup runs on the calling thread, before any request is built.
        String cityCode = CityData2.Companion.getInstance().getCityCode(city);
        CompositeDisposable disposables = this.disposableBag;
        if (disposables != null) {
            RetrofitClient instance = RetrofitClient.getInstance();
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
            Observable threeHours = ServiceProvider.provideWeatherService(instance).getThreeHoursWeather(new CommWeatherReq(cityCode, 0, 168));
            RetrofitClient hourlyClient = RetrofitClient.getInstance();
            Intrinsics.checkNotNullExpressionValue(hourlyClient, "getInstance()");
            // zip waits until both requests have emitted and pairs their first responses; if
            // either one fails, the combined stream fails and the error callback runs instead.
            Observable zipped = Observable.zip(
                    threeHours,
                    ServiceProvider.provideWeatherService(hourlyClient).getHoursWeather(new CommWeatherReq(cityCode, 15, 72)),
                    (threeHoursResponse, hourlyResponse) -> {
                        return WeatherFutureModel.mergeForecasts(((CommonResponse) threeHoursResponse), ((CommonResponse) hourlyResponse));
                    }
            );

            // Adding the subscription to the bag lets it be disposed together with the other
            // requests the bag holds.
            disposables.add(
                    zipped.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
                        WeatherFutureModel.onForecastsLoaded(city, this, (List) list);
                        return;
                    }, e -> WeatherFutureModel.logError((Throwable) e))
            );

        }
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    public static final void onForecastsLoaded(String city, WeatherFutureModel model, List list) {
        Intrinsics.checkNotNullParameter(city, "$city");
        Intrinsics.checkNotNullParameter(model, "this$0");
        // postValue may be called from any thread and delivers the list to observers on the main
        // thread; the city argument plays no part.
        model.forecasts.postValue(list);
    }

    public static final void logError(Throwable e) {
        // Only the message is logged, under the tag WeatherHttpResp; the stack trace is not.
        com.blankj.utilcode.util.LogUtils.e("WeatherHttpResp", e.getMessage());
        return;
    }
    public final MutableLiveData<List<HourlyForecast>> getForecasts() {
        return forecasts;
    }

}
