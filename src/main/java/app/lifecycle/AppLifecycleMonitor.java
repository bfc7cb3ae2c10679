package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;

import app.base.AppContext;

/**
 * Watches the app's activities and, when the app comes back from the background, asks the
 * callback to show its splash screen over the activity that comes to the front, unless that
 * activity's simple class name is one the callback ignores.
 */
public class AppLifecycleMonitor implements Application.ActivityLifecycleCallbacks {

    public interface Callback {
        List<String> getIgnoredActivities();

        void onSplashSkipped(Activity activity);

        void showSplash(Activity activity);
    }

    private Callback callback;
    private int startedActivities;
    private boolean inBackground;

    /**
     * @param name what the monitor is for, such as "splash"
     */
    public void register(String name, Callback callback) {
        this.callback = callback;
        AppContext.getInstance().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (startedActivities++ == 0 && inBackground) {
            inBackground = false;
            if (callback.getIgnoredActivities().contains(activity.getClass().getSimpleName())) {
                callback.onSplashSkipped(activity);
            } else {
                callback.showSplash(activity);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
