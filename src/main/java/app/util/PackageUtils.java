package app.util;

import android.content.Context;

/**
 * The app's package name, read once from the context given to load.
 */
public final class PackageUtils {
    private static Context context;
    private static String packageName;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static void load(Context ctx) {
        if (packageName == null) {
            packageName = (context != null ? context : ctx).getPackageName();
        }
    }

    public static String getPackageName(Context ctx) {
        return packageName != null ? packageName : ctx.getPackageName();
    }
}
