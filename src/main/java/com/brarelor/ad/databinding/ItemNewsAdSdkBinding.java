/*
 * Holds a RelativeLayout root for ViewBinding; getRoot returns rootView, which this class never
 * assigns itself.
 */
package com.brarelor.ad.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNewsAdSdkBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
