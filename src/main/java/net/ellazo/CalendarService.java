/*
 * Declares the calendar back-end endpoints as Retrofit POST calls, each returning an RxJava 3
 * Observable of an ApiResponse wrapper whose payload Gson parses into the listed bean types. Paths
 * begin with a slash, so Retrofit resolves them against the host root of the base URL set in
 * CalendarClient.
 */
package net.ellazo;

import com.brarelor.calendar.module.calendar.bean.CalendarImageData;
import com.brarelor.calendar.module.calendar.bean.CalendarImageDataRequestBody;
import com.brarelor.calendar.module.calendar.bean.FuncBean;
import com.brarelor.calendar.module.calendar.bean.HolidaysBean;
import com.brarelor.calendar.module.mine.bean.HistoryToday;
import com.brarelor.calendar.module.mine.bean.HolidayAllBean;
import com.brarelor.calendar.module.mine.bean.HolidayBean;

import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import model.ApiResponse;

/**
 * getFuncData takes a prebuilt OkHttp RequestBody, which Retrofit sends as given without the Gson
 * converter, and its explicit Content-Type header labels it as JSON; the other methods with a body
 * serialize their bean argument through Gson, and those with no parameters send no caller data.
 */
public interface CalendarService {


    /**
     * 获取节假日信息
     */
    @POST("/wnl/getAllHolidayData")
    Observable<ApiResponse<List<HolidaysBean.Holidays>>> getAllHolidays();
    /**
     * 获取每日一图
     */
    @POST("/wnl/advert/getToDayPic")
    Observable<ApiResponse<CalendarImageData>> getTodayPic(
            @Body CalendarImageDataRequestBody calendarImageDataRequestBody);

    /**
     * 获取历史上的今天
     */
    @POST("/wnl/getHistoryData")
    Observable<ApiResponse<List<HistoryToday>>> getHistory(
            @Body HistoryToday.HistoryRequestBody historyData);

    /**
     * 获取功能附加数据
     */
    @Headers({
            "Content-Type: application/json"
    })
    @POST("/wnl/advert/getFuncData")
    Observable<ApiResponse<Map<String,List<FuncBean>>>> getFuncData(@Body RequestBody requestBody);

    /**
     * 获取节假日信息
     */
    @POST("/wnl/getFestivalData")
    Observable<ApiResponse<List<HolidayAllBean>>> getHolidays();
    /**
     * 获取节日信息
     */
    @POST("/wnl/getHolidayData")
    Observable<ApiResponse<List<HolidayBean.HolidayDetailBean>>> getHolidayDetails();

}
