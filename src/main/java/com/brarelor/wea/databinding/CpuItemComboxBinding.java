/*
 * Wraps a LinearLayout root for ViewBinding; getRoot returns whatever the public, reassignable
 * rootView field holds when called.
 */
package com.brarelor.wea.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CpuItemComboxBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
