/*
 * Shows toasts through the application context and keeps only the latest one in a static field.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import app.base.AppContext;

public class ToastUtils {
  public static Toast toast = null;

  public static void show(final String message, final int length) {
    try {

      final Context appContext = AppContext.getContext();;
      // Cancelling the previous toast lets a new message replace it at once; any exception is
      // printed and dropped.
      if (toast != null) {
        toast.cancel();
      }

      toast = Toast.makeText(appContext.getApplicationContext(), message, length);

      toast.show();
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  public static void showLong(final String message) {
    show(message, Toast.LENGTH_LONG);
  }

  public static void showShort(final String message) {
    show(message, Toast.LENGTH_SHORT);
  }
}
