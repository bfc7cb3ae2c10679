/*
 * Holds a FrameLayout root for ViewBinding; getRoot returns rootView, which this class never
 * assigns itself.
 */
package com.brarelor.ad.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentVideoFullAdBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
