package com.bytedance.ttnet;

import android.app.ActivityThread;
import android.content.Context;

/**
 * Stand-in for the TTNet network library's set-up (not served by any registry here): its
 * dependency on the host app gives the app's context.
 */
public class TTNetInit {

    public interface ITTNetDepend {
        Context getContext();
    }

    public static ITTNetDepend getTTNetDepend() {
        return ActivityThread::currentApplication;
    }
}
