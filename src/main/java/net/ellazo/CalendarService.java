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

import okhttp3.RequestBody;

import response.ApiResponse;

/**
 * Every endpoint is a POST, and paths start with "/" against the client's base URL.
 */
public interface CalendarService {


    /**
     * 获取节假日信息
     */
    @yd.o_2("/wnl/getAllHolidayData")
    oa.d_2<ApiResponse<List<HolidaysBean.Holidays>>> getAllHolidays();
    /**
     * 获取每日一图
     */
    @yd.o_2("/wnl/advert/getToDayPic")
    oa.d_2<ApiResponse<CalendarImageData>> getTodayPic(
            @yd.a_2 CalendarImageDataRequestBody calendarImageDataRequestBody);

    /**
     * 获取历史上的今天
     */
    @yd.o_2("/wnl/getHistoryData")
    oa.d_2<ApiResponse<List<HistoryToday>>> getHistory(
            @yd.a_2 HistoryToday.HistoryRequestBody historyData);

    /**
     * 获取功能附加数据
     */
    @yd.k_2({
            "Content-Type: application/json"
    })
    @yd.o_2("/wnl/advert/getFuncData")
    oa.d_2<ApiResponse<Map<String,List<FuncBean>>>> getFuncData(@yd.a_2 RequestBody requestBody);

    /**
     * 获取节假日信息
     */
    @yd.o_2("/wnl/getFestivalData")
    oa.d_2<ApiResponse<List<HolidayAllBean>>> getHolidays();
    /**
     * 获取节日信息
     */
    @yd.o_2("/wnl/getHolidayData")
    oa.d_2<ApiResponse<List<HolidayBean.HolidayDetailBean>>> getHolidayDetails();

}
