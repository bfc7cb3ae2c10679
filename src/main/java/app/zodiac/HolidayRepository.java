/*
 * Fetches the holiday list from the calendar service off the main thread, keeps it in memory and
 * stores the whole response as JSON through PrefsHelper. getHolidays serves the in-memory list
 * first and otherwise rebuilds it from that JSON.
 */
package app.zodiac;

import com.brarelor.calendar.module.calendar.bean.HolidaysBean;

import java.util.List;

import model.ApiResponse;
import net.ellazo.CalendarClient;
import app.util.PrefsHelper;
import app.util.JsonUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HolidayRepository {
    public static HolidayRepository instance;
    public List<HolidaysBean.Holidays> holidays;

    public static HolidayRepository getInstance() {
        if (instance == null) {
            synchronized (HolidayRepository.class) {
                if (instance == null) {
                    instance = new HolidayRepository();
                }
            }
        }
        return instance;
    }

    /**
     * 刷新节假日数据并保存到本地
     */
    public void refreshHolidays() {
        // The request runs on the RxJava io scheduler and the result arrives on the Android main
        // thread, so the holidays field is written from the main thread.
        CalendarClient.getInstance().getCalendarService()
                .getAllHolidays()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<List<HolidaysBean.Holidays>>>() {
                    @Override
                    public void accept(ApiResponse<List<HolidaysBean.Holidays>> response) throws Throwable {
                        // Only a response with non-null data replaces the list and the stored
                        // JSON; a null response or null data leaves both as they were.
                        if (response != null && response.data != null) {
                            // The full response is serialized rather than response.data alone,
                            // which is what the data-field lookup in getHolidays expects.
                            String json = JsonUtils.toJson(response);
                            holidays = response.data;
                            PrefsHelper.putDefaultString("sp_key_wnl_holiday", json);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failed request is ignored here, leaving the previous list and stored JSON
                    // unchanged and reporting nothing to the caller.
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                    }
                });
    }

    /**
     * Falls back to the stored JSON until a refresh succeeds: the response that refreshHolidays
     * stored, whose "data" field holds the list.
     */
    public List<HolidaysBean.Holidays> getHolidays() {
        if (holidays != null) {
            return holidays;
        }
        // Until a refresh succeeds in this process, each call parses the stored JSON again,
        // because the parsed list is not written back to the holidays field.
        return JsonUtils.parseList(PrefsHelper.getDefaultString("sp_key_wnl_holiday"), "data", HolidaysBean.Holidays.class);
    }
}
