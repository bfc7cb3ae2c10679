package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * Device and install facts: the channel the app was published on (manifest meta-data
 * UMENG_CHANNEL), the region, the first launch, and installing a downloaded APK.
 */
public class DeviceInfo {

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Mainland China by the device's region setting (CN; not HK, MO or TW).
     */
    public static boolean isMainlandChina(Context context) {
        return "CN".equals(context.getResources().getConfiguration().locale.getCountry());
    }

    /**
     * True on the first call after install only.
     */
    public static boolean isFirstLaunch(Context context) {
        boolean first = PrefsHelper.getDefaultBoolean("sp_key_first_launch", true);
        if (first) {
            PrefsHelper.putDefaultBoolean("sp_key_first_launch", false);
        }
        return first;
    }

    public static String getAppInfo(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.packageName + " " + info.versionName + "(" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            return context.getPackageName();
        }
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * Opens the system installer for a downloaded APK.
     */
    public static void installApk(Context context, Uri apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(apk, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
