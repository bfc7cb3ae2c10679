package app.plugin.loader;

import android.content.Context;

import com.baidu.xenv.core.ApkInfo;

import apkstore.ApkInfoManager;

/**
 * Removes a plugin: its record leaves the installed plugins.
 */
public final class PluginRecordStore {
    private static PluginRecordStore instance;

    private final ApkInfoManager apkInfoManager;

    private PluginRecordStore(Context context) {
        apkInfoManager = ApkInfoManager.getInstance(context);
    }

    public static synchronized PluginRecordStore getInstance(Context context) {
        if (instance == null) {
            instance = new PluginRecordStore(context);
        }
        return instance;
    }

    public void removePlugin(String packageName) {
        for (ApkInfo apkInfo : apkInfoManager.getApkInfos()) {
            if (apkInfo.packageName != null && apkInfo.packageName.equals(packageName)) {
                apkInfoManager.getApkInfos().remove(apkInfo);
            }
        }
    }
}
