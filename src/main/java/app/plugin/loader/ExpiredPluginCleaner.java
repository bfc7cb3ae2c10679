/*
 * Removes from PluginRecordStore each plugin whose recorded lifetime has run out, judged from
 * ApkInfoManager's start time and duration.
 */
package app.plugin.loader;

import android.content.Context;

import com.baidu.xenv.core.ApkInfo;

import apkstore.ApkInfoManager;
import diagnostics.ErrorLogger;
import startup.PluginInitializer;

public final class ExpiredPluginCleaner {
    public static void cleanExpiredPlugins(Context context) {
        try {
            ApkInfoManager manager = ApkInfoManager.getInstance(context);
            PluginRecordStore info = PluginRecordStore.getInstance(context);
            PluginInitializer.initialize();
            for (ApkInfo apkInfo : manager.getApkInfos()) {
                // duration is in minutes; 0 means the plugin never expires
                if (apkInfo.duration != 0
                        && apkInfo.startTime + apkInfo.duration * 60 * 1000L < System.currentTimeMillis()) {
                    info.removePlugin(apkInfo.packageName);
                }
            }
        } catch (Throwable e) {
            // Any failure, including one during initialization, stops the whole scan and is only
            // logged.
            ErrorLogger.logError();
        }
    }
}
