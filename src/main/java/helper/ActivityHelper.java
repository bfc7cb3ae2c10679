package helper;

import android.app.Activity;

/** Holds the activity that a screen's helpers act on. */
public class ActivityHelper {
    public final Activity activity;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
    }
}
