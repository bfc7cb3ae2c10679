package apkstore;

import android.content.Context;

import com.baidu.xenv.core.ApkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The records of the installed plugins, one per package, kept for the process.
 */
public final class ApkInfoManager {
    private static ApkInfoManager instance;

    private final List<ApkInfo> apkInfos = new CopyOnWriteArrayList<>();

    public static synchronized ApkInfoManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApkInfoManager();
        }
        return instance;
    }

    public List<ApkInfo> getApkInfos() {
        return apkInfos;
    }
}
