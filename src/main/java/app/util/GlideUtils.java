/*
 * Loads images into an ImageView with Glide using fitCenter, first checking that the view's
 * context is not null and, if it is an Activity, that it is neither destroyed nor finishing.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtils {

  public static boolean isContextValid(Context context) {
    if (context == null) {
      return false;
    }
    // Only a direct Activity instance is checked; an application context or a wrapper context
    // counts as valid.
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      if (activity.isDestroyed() || activity.isFinishing()) {
        return false;
      }
    }
    return true;
  }

  public static void loadResImage(ImageView view, int resId) {
    if (view == null) {
      return;
    }
    Context context = view.getContext();
    if (!isContextValid(context)) {
      return;
    }
    Glide
            .with(context)
            .load(resId)
            .fitCenter()
            .into(view);
  }

  public static void loadImage(ImageView view, String url) {
    // A null view or a null or empty url makes the call do nothing.
    if (view == null || TextUtils.isEmpty(url)) {
      return;
    }
    Context context = view.getContext();
    if (!isContextValid(context)) {
      return;
    }
    Glide
            .with(context)
            .load(url)
            .fitCenter()
            .into(view);
  }

  public static void loadImageOriginalSize(ImageView view, String url) {
    if (view == null || TextUtils.isEmpty(url)) {
      return;
    }
    Context context = view.getContext();
    if (!isContextValid(context)) {
      return;
    }
    // SIZE_ORIGINAL for both dimensions asks Glide to decode at the image's own pixel size rather
    // than at the view's measured size.
    RequestOptions requestOptions = new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    Glide
            .with(context)
            .load(url)
            .fitCenter()
            .apply(requestOptions)
            .into(view);
  }

}
