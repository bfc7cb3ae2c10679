/*
 * Adds device, app and channel headers to every outgoing OkHttp request before passing it on.
 * Per-device values are read on each call from Build, DensityUtil, PackageUtils and RomUtils.
 * Channel, version, screen and store values come from static fields that callers fill through the
 * shared Companion setters. Because these fields are static, every interceptor instance sends the
 * same values, and a setter call affects the requests sent after it. Any exception while building
 * headers is printed, and the request still proceeds with the headers added so far.
 */
package app.http.header;

import android.os.Build;

import java.io.IOException;

import app.base.AppContext;
import util.DensityUtil;
import app.util.PackageUtils;
import app.util.RomUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestInterceptor implements Interceptor {
    /**
     * Has a non-empty default until setChannelId replaces it; the other string fields start empty.
     */
    public static String channelId = "huawei";//渠道号
    public static String oaid = "";
    /**
     * Stays 0 until setVersionCode runs, so earlier requests send "0" in both version headers.
     */
    public static int versionCode;
    public static String width = "";
    public static String height = "";
    public static String dpi = "";
    public static String appstoreVersion = "";
    public static String appstoreVersionCode = "";
    public static String extra = "";
    public static String dip = "";
    public static String hmsVersion = "";
    public static String hwagVersion = "";
    public static String userAgent = "";

    public static final Companion companion = new Companion();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Works on a copy of the request, so the request held by the chain is not changed.
        Request.Builder builder = chain.request().newBuilder();

        try {
            AppContext.Companion appContext = AppContext.companion;
            // Both run on every request, before the package name is read below.
            PackageUtils.init(appContext.getApplication());
            PackageUtils.load(appContext.getApplication());
            String imei = DensityUtil.getImei(appContext.getApplication());
            // Each nullable lookup is replaced with "", so the header is still sent, with an empty
            // value.
            if (imei == null) {
                imei = "";
            }

            builder.addHeader("imei", imei);
            String androidId = DensityUtil.getAndroidId(appContext.getApplication());
            if (androidId == null) {
                androidId = "";
            }

            builder.addHeader("androidId", androidId);
            String brand = Build.BRAND;
            if (brand == null) {
                brand = "";
            }

            builder.addHeader("brand", brand);
            String model = Build.MODEL;
            if (model == null) {
                model = "";
            }

            builder.addHeader("model", model);
            // Static fields are sent as they stand. If a setter stored null, addHeader throws, the
            // catch below prints it, and the remaining headers are skipped.
            builder.addHeader("oaid", oaid);
            String packageName = PackageUtils.getPackageName(appContext.getApplication());
            if (packageName == null) {
                packageName = "";
            }

            builder.addHeader("pg", packageName);
            builder.addHeader("n-cid", channelId);
            builder.addHeader("os", "android");
            // The same version code goes out under two header names.
            builder.addHeader("vCode", String.valueOf(versionCode));
            builder.addHeader("v-code", String.valueOf(versionCode));
            builder.addHeader("osVer", Build.VERSION.RELEASE);
            // Sends the API level as text, for example "33".
            builder.addHeader("hwv", String.valueOf(Build.VERSION.SDK_INT));
            builder.addHeader("make", Build.MANUFACTURER);
            builder.addHeader("width", width);
            builder.addHeader("height", height);
            builder.addHeader("dpi", dpi);
            builder.addHeader("dip", dip);
            builder.addHeader("hms-ver", hmsVersion);
            builder.addHeader("hwag-ver", hwagVersion);
            String romVersion = Build.DISPLAY;
            if (romVersion == null) {
                romVersion = "";
            }

            builder.addHeader("rom-version", romVersion);
            String uiVersion = RomUtils.getRomVersion();
            if (uiVersion == null) {
                uiVersion = "";
            }

            builder.addHeader("sys-ui-ver", uiVersion);
            builder.addHeader("appstore-version", appstoreVersion);
            builder.addHeader("appstore-version-code", appstoreVersionCode);
            // Sends the processor count as text, for example "8" on an eight-core device.
            builder.addHeader("cpunum", String.valueOf(Runtime.getRuntime().availableProcessors()));
            String serialNumber = DensityUtil.getSerialNumber();
            if (serialNumber == null) {
                serialNumber = "";
            }

            builder.addHeader("serialno", serialNumber);
            String totalMemory = DensityUtil.getTotalMemory();
            if (totalMemory == null) {
                totalMemory = "";
            }

            builder.addHeader("sys-memory", totalMemory);
            String diskSize = DensityUtil.getDataTotalSize();
            if (diskSize == null) {
                diskSize = "";
            }

            builder.addHeader("sys-disksize", diskSize);
            builder.addHeader("ua", userAgent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Proceeds outside the try, so the request is sent whether or not header building
        // finished.
        return chain.proceed(builder.build());
    }

    /**
     * Gives write access to the static header fields; only channelId also has a getter.
     */
    public static final class Companion {
        public Companion() {
        }

        public final String getChannelId() {
            return RequestInterceptor.channelId;
        }

        public final void setAppstoreVersion(String appstoreVersion) {
            RequestInterceptor.appstoreVersion = appstoreVersion;
        }

        public final void setVersionCode(int versionCode) {
            RequestInterceptor.versionCode = versionCode;
        }

        public final void setOaid(String oaid) {
            RequestInterceptor.oaid = oaid;
        }

        /**
         * Takes effect for later requests, since intercept reads channelId each time it runs.
         */
        public final void setChannelId(String channelId) {
            RequestInterceptor.channelId = channelId;
        }

        public final void setWidth(String width) {
            RequestInterceptor.width = width;
        }

        public final void setHeight(String height) {
            RequestInterceptor.height = height;
        }

        public final void setDpi(String dpi) {
            RequestInterceptor.dpi = dpi;
        }

        public final void setAppstoreVersionCode(String appstoreVersionCode) {
            RequestInterceptor.appstoreVersionCode = appstoreVersionCode;
        }

        public final void setDip(String dip) {
            RequestInterceptor.dip = dip;
        }

        public final void setHmsVersion(String hmsVersion) {
            RequestInterceptor.hmsVersion = hmsVersion;
        }

        public final void setHwagVersion(String hwagVersion) {
            RequestInterceptor.hwagVersion = hwagVersion;
        }

        public final void setUserAgent(String userAgent) {
            RequestInterceptor.userAgent = userAgent;
        }
    }
}
