package http;

import com.brarelor.adshell.http.ADBodyRequest;
import com.brarelor.adshell.http.ADDataBean;
import com.brarelor.adshell.http.NewsInfoBean;

import java.util.List;

import app.http.header.RetrofitClient;
import io.reactivex.rxjava3.core.Observable;
import model.ApiResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's ad configuration and news categories, built once through RetrofitClient.
 */
public class AdHttp {
    private static AdHttp instance;
    private final Api api = RetrofitClient.getInstance().createDefaultService(Api.class);

    public static synchronized AdHttp getInstance() {
        if (instance == null) {
            instance = new AdHttp();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    public interface Api {
        @POST("/wnl/advert/getAdConfig")
        Observable<ApiResponse<ADDataBean>> postAd(@Body ADBodyRequest request);

        @POST("/wnl/advert/getNewsType")
        Observable<ApiResponse<List<NewsInfoBean>>> postNews(@Body RequestBody body);
    }
}
