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

import kb.e_2;
import kb.f_2;
import kb.g_2;

import lb.s_2;

import oa.d_2;

import weather.CityData2;

import wb.l_2;

/**
 * Process-wide singleton obtained through Companion.getInstance(), not through a
 * ViewModelProvider.
 */
public final class WeatherFutureModel extends BaseViewModel {

    public static final Companion Companion = new Companion(null);

    public static final e_2<WeatherFutureModel> lazyInstance;
    public final pa.b disposableBag = new pa.b();
    public final MutableLiveData<List<HourlyForecast>> forecasts = new MutableLiveData<>();

    private WeatherFutureModel() {
    }

    public /* synthetic */ WeatherFutureModel(wb.g_2 marker) {
        this();
    }

    static {
        // Lazily creates the single shared instance, guarded by a lock on first access.
        lazyInstance = f_2.a(g_2.SYNCHRONIZED, WeatherFutureModelFactory.INSTANCE);
    }


    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(wb.g_2 marker) {
            this();
        }

        public final WeatherFutureModel getInstance() {
            return (WeatherFutureModel) WeatherFutureModel.getLazyInstance().getValue();
        }
    }


    /**
     * 以逐小时预报为基础，追加其最后时间之后的三小时预报
     */
    public static final List mergeForecasts(CommonResponse t1, CommonResponse t2) {
        l_2.f(t1, "t1");
        l_2.f(t2, "t2");
        List mutableList = new ArrayList();
        mutableList.addAll(((HoursWeatherResp) t2.getData()).getHourly_fcsts());
        String data_time = ((HourlyForecast) s_2.F(mutableList)).getData_time();

        Iterator it = ((ThreeHoursWeatherResp) t1.getData()).getTh_hours().iterator();
        while (it.hasNext()) {
            HourlyForecast it2 = (HourlyForecast) it.next();
            if (it2.getData_time().compareTo(data_time) > 0) {
                mutableList.add(it2);
            }
        }
        return mutableList;
    }

    public final void loadForecast(String city) {
        l_2.f(city, "city");
        String cityCode = CityData2.Companion.getInstance().getCityCode(city);
        pa.b disposables = this.disposableBag;
        if (disposables != null) {
            RetrofitClient instance = RetrofitClient.getInstance();
            l_2.e(instance, "getInstance()");
            // Three-hour forecast request; both requests use the same city code.
            d_2 threeHours = ServiceProvider.provideWeatherService(instance).getThreeHoursWeather(new CommWeatherReq(cityCode, 0, 168));
            RetrofitClient instance2 = RetrofitClient.getInstance();
            l_2.e(instance2, "getInstance()");
            // Zip waits for both responses and emits once; failure of either one goes to logError.
            d_2 zipped = d_2.B(
                    threeHours,
                    ServiceProvider.provideWeatherService(instance2).getHoursWeather(new CommWeatherReq(cityCode, 15, 72)),
                    (t1, t2) -> {
                        return WeatherFutureModel.mergeForecasts(((CommonResponse) t1), ((CommonResponse) t2));
                    }
            );

            disposables.a(
                    zipped.v(gb.a_2.d()).k(na.b.c()).r(list -> {
                        WeatherFutureModel.onForecastsLoaded(city, this, (List) list);
                        return;
                    }, e -> WeatherFutureModel.logError((Throwable) e))
            );

        }
    }

    public static final e_2 getLazyInstance() {
        return lazyInstance;
    }

    public static final void onForecastsLoaded(String city, WeatherFutureModel this$0, List list) {
        l_2.f(city, "$city");
        l_2.f(this$0, "this$0");
        // postValue allows updating from any thread.
        this$0.forecasts.postValue(list);
    }

    public static final void logError(Throwable e) {
        com.blankj.utilcode.util.l_2.k("WeatherHttpResp", e.getMessage());
        return;
    }
    public final MutableLiveData<List<HourlyForecast>> getForecasts() {
        return forecasts;
    }

}
