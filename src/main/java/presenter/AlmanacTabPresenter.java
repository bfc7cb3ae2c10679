/*
 * Posts a fixed "{}" body to the calendar service's getFuncData on an io thread and passes the
 * result to the fragment's showFuncs on the main thread.
 */
package presenter;

import com.brarelor.calendar.module.almanac.AlmanacTabFragment;

import app.log.WeatherDebugLog;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import mvp.BasePresenter;
import net.ellazo.CalendarClient;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads the almanac list's server entries (the function lists by position) for its fragment.
 */
public class AlmanacTabPresenter extends BasePresenter<AlmanacTabFragment> {

    /**
     * Each loadFuncs call adds one more subscription here.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public void loadFuncs() {
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "{}");
        disposables.add(CalendarClient.getInstance().getCalendarService().getFuncData(body)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Only code 2000 with non-null data reaches showFuncs; other codes are dropped
                    // without notice, and errors only have their message logged.
                    if (response.code == 2000 && response.data != null) {
                        callback.showFuncs(response.data);
                    }
                }, error -> WeatherDebugLog.logInfo("error :  " + error.getMessage())));
    }
}
