package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: a
 * feed, shown through its fragment.
 */
public interface IDPWidget {

    Fragment getFragment();

    void scrollToTop();

    void refresh();

    void destroy();
}
