/*
 * Holds a context and its Resources in static fields so color and string lookups need no context
 * argument.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public class AppContextHolder {
  @SuppressLint("StaticFieldLeak")
  public static Context appContext;
  public static Resources resources;

  public static void init(Context context) {
    // init must run before any getter: until then getResources returns null and the other getters
    // have no context to use.
    appContext = context;
    resources = context.getResources();
  }

  public static int getColor(@ColorRes int color) {
    return ContextCompat.getColor(appContext, color);
  }

  public static String getString(@StringRes int res) {
    return appContext.getString(res);
  }

  public static String getFormattedString(@StringRes int res, Object... formatArgs) {
    return appContext.getString(res, formatArgs);
  }

  public static Resources getResources() {
    return resources;
  }
}
