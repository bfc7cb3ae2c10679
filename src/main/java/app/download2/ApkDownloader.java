/*
 * Starts an APK download from a url into a new file named by the current time in milliseconds,
 * under the app's external "apk" files directory. The file, url and flags go through e_2's chained
 * calls. A callback shows a toast on start and passes the result path to DeviceInfo.installApk.
 */
package app.download2;

import android.net.Uri;
import android.text.TextUtils;

import com.arialyy.aria.core.Aria;

import java.io.File;

import app.util.DeviceInfo;
import app.util.ToastUtils;

import s4.e_2;
import s4.g_2;
import s4.q_2;

import app.base.AppContext;

public class ApkDownloader {

    public void downloadApk(String url){
        // A null or empty url returns before any path is built.
        if(TextUtils.isEmpty(url)){
            return;
        }
        String savePath = AppContext.getContext().getExternalFilesDir("apk").getAbsolutePath();
        savePath = savePath + "/" + System.currentTimeMillis() + ".apk";
        e_2.g(AppContext.getContext())
                .j(new File(savePath))
                .k(url)
                .i(false)
                .g(true)
                .f(true)
                .h(true)
                .c(new g_2() {
                    // Passes the reported path to installApk, then returns the superclass's
                    // result.
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, q_2 extra) {
                        DeviceInfo.installApk(AppContext.getContext(), path );
                        return super.onResult(throwable,path, url, extra);
                    }

                    @Override
                    public void onStart(String url, String mimeType, String fileName, String path, long contentLength, q_2 extra) {
                        super.onStart(url, mimeType, fileName, path, contentLength, extra);
                        ToastUtils.showShort("开始下载");
                    }
                });
    }

    /**
     * Registers this object with Aria's download module; no other method here uses Aria.
     */
    public void register(){
        Aria.download(this).register();
    }
}
