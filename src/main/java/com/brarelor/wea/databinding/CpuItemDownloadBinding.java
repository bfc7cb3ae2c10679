/*
 * Wraps a RelativeLayout root for ViewBinding; getRoot hands back the current value of the public,
 * reassignable rootView field.
 */
package com.brarelor.wea.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CpuItemDownloadBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
