/*
 * Presents a LinearLayout as the ViewBinding root; getRoot performs no lookup and returns the
 * public, non-final rootView field as it stands.
 */
package com.brarelor.wea.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CpuItemThreepicsBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
