/*
 * Keeps one process-wide stack of Activity instances that callers push and remove themselves, and
 * finishes activities either directly or by exact class.
 */
package app.util;

import android.app.Activity;

import java.util.Stack;

public final class ActivityStack {
    public static final ActivityStack INSTANCE;
    public static final Stack<Activity> activityStack;

    public final void finish(Activity activity) {
        // Null and already finishing activities are skipped.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public final void finishByClass(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Because equals compares runtime classes, subclasses of cls do not match; each match
            // is finished but stays in the stack until remove is called.
            if (activity.getClass().equals(cls)) {
                this.finish(activity);
            }
        }

    }

    public final void push(Activity activity) {
        activityStack.push(activity);
    }

    public final void remove(Activity activity) {
        activityStack.remove(activity);
    }

    static {
        INSTANCE = new ActivityStack();
        activityStack = new Stack<>();
    }
}
