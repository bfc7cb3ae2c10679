/*
 * Declares the Retrofit endpoints behind getApiService: three JSON POST calls returning an RxJava
 * Single of ApiResponse, two GET calls to "ip?" with query parameters, and fetchUrl for any
 * address. The POST paths start with "/", so they resolve from the host root, while "ip?" and a
 * relative @Url resolve against the base URL.
 */
package app.http.header;

import com.brarelor.baselib.common.feedback.FeedbackRequestBody;
import com.brarelor.baselib.common.update.bean.UpdateBean;
import com.brarelor.baselib.http.WebIp;

import model.ApiResponse;

import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WnlApi {
    @POST("/wnl/version/get")
    Single<ApiResponse<UpdateBean>> checkUpdate(@Body UpdateBean.UpdateRequestBody requestBody);

    @POST("/wnl/advice/add")
    Single<ApiResponse<Object>> submitFeedback(@Body FeedbackRequestBody requestBody);

    @POST("/wnl/count/point/addPoint")
    Single<ApiResponse<Object>> addPoint(@Body RequestBody requestBody);

    @GET("ip?")
    Call<WebIp> queryIp(@Query("key") String  key, @Query("type") String type, @Query("ip") String  ip);

    @GET("ip?")
    Call<WebIp> queryIpByKey(@Query("key") String  key);

    @GET
    Call<String> fetchUrl(@Url String url);
}
