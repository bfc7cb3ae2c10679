/*
 * Looks up strings and colors through AppContext's context.
 */
package app.util;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.base.AppContext;

public class ResourceSafeUtils {

  public static String getStringSafe(@StringRes int resId) {
    // Stays "" when the lookup throws, for example on an unknown resource id.
    String string = "";
    try {
      string = AppContext.getContext().getResources().getString(resId);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return string;
  }

  public static int getColorSafe(@ColorRes int colorId) {
    // Unlike getStringSafe, errors here reach the caller.
    return ContextCompat.getColor(AppContext.getContext(), colorId);
  }

}
