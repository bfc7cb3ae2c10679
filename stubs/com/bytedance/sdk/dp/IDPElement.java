package com.bytedance.sdk.dp;

import android.view.View;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: a
 * small content view (a text chain) that the app places itself.
 */
public interface IDPElement {

    View getView();

    void reportShow();
}
