package com.brarelor.baselib.statistic;

import androidx.fragment.app.Fragment;

/**
 * A fragment's event reporter: each report goes out as StatisticHelper's event with one value.
 */
public class CustomizeStaticUtil {

    /** The reports go out under the app's context, whichever fragment sends them. */
    public CustomizeStaticUtil(Fragment fragment) {
    }

    public void report(String ev, String key, String value) {
        StatisticHelper.onEventWithValue(ev, key, value);
    }
}
