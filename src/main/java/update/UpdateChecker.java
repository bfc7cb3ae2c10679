/*
 * Asks the API service whether a newer build of this package exists and shows an UpdateDialog if
 * the returned version is higher than the caller's. The request runs on the io scheduler and its
 * result is handled on the Android main thread. Unless silent is set, every outcome without a
 * dialog, including errors, shows the same short toast.
 */
package update;

import android.app.Activity;

import model.ApiResponse;

import com.brarelor.baselib.common.update.bean.UpdateBean;

import app.http.header.RetrofitClient;

import app.util.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpdateChecker {

    /**
     * The returned Disposable belongs to the caller, who can dispose it to drop the result, for
     * example when the Activity goes away.
     */
    public static Disposable checkUpdate(Activity activity, int color, int currentVersion, boolean silent) {
        return RetrofitClient.getInstance().getApiService().checkUpdate(new UpdateBean.UpdateRequestBody(activity.getPackageName(), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ApiResponse<UpdateBean>>() {
                    @Override
                    public void accept(ApiResponse<UpdateBean> response) throws Throwable {
                        if (response != null && response.data != null) {
                            UpdateBean resInfo = response.data;
                            // The test is strictly greater: a server version of 12 against
                            // currentVersion 12 gives no dialog, while 13 shows one themed with
                            // color.
                            if (resInfo.getVersion() > currentVersion) {
                                UpdateDialog dialog = new UpdateDialog(activity, resInfo, color);
                                dialog.show();
                            } else {
                                if (!silent) {
                                    ToastUtils.showShort("已是最新版本");
                                }
                            }

                        } else {
                            // An empty response or one with null data is treated the same as being
                            // on the latest version.
                            if (!silent) {
                                ToastUtils.showShort("已是最新版本");
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        // A failed request produces the same message as having no update, so the
                        // user cannot tell the two apart.
                        if (!silent) {
                            ToastUtils.showShort("已是最新版本");
                        }
                    }
                });
    }


    /**
     * Variant for user-started checks: silent is false, so the "no update" toast always appears
     * when there is nothing newer.
     */
    public static Disposable checkUpdateWithToast(Activity context, int color, int currentVersion) {
        return checkUpdate(context, color, currentVersion, false);

    }


}
