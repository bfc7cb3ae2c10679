package app.weather.api;

import com.brarelor.weather.bean.LifeJuHeBean;
import com.brarelor.weather.bean.WeatherJuHeBean;

import oa.d_2;

import yd.e_2;
import yd.o_2;

/**
 * Form-encoded POST endpoints. Each sends the API key and the city as fields.
 */
public interface JuHeWeatherService {
    @e_2
    @o_2("/simpleWeather/life")
    d_2<LifeJuHeBean> getLifeIndex(@yd.c_2("key") String key, @yd.c_2("city") String city);


    @e_2
    @o_2("/simpleWeather/query")
    d_2<WeatherJuHeBean> getWeather(@yd.c_2("key") String key, @yd.c_2("city") String city);

}
