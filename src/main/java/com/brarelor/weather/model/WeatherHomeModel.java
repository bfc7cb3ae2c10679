package com.brarelor.weather.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.LogUtils;
import com.brarelor.weather.bean.WeatherCityListBean;
import com.brarelor.weather.bean.request.CommWeatherReq;
import com.brarelor.weather.bean.response.NowWeatherResp;

import app.http.header.RetrofitClient;
import app.weather.api.ServiceProvider;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import weather.CityData2;

/**
 * The current weather of the cities on the add-city screen, from the weather service: each city's
 * answer comes through cityListLiveData on its own.
 */
public final class WeatherHomeModel extends ViewModel {

    private final MutableLiveData<WeatherCityListBean> cityListLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<WeatherCityListBean> getCityListLiveData() {
        return cityListLiveData;
    }

    public void fetchForecast(String city) {
        String code = CityData2.Companion.getInstance().getCityCode(city);
        disposables.add(ServiceProvider.provideWeatherService(RetrofitClient.getInstance())
                .getNowWeather(new CommWeatherReq(code, 0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    NowWeatherResp.RealTime now = response.getData().getRealtime();
                    cityListLiveData.setValue(new WeatherCityListBean(city, now.getText(), now.getCode(), now.getTemp()));
                }, error -> LogUtils.e("WeatherHomeModel", city, error.getMessage())));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
