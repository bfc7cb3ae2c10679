/*
 * Holds a LinearLayout root for ViewBinding; getRoot returns rootView, which this class never
 * assigns itself.
 */
package com.brarelor.ad.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class NativeCpuViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
