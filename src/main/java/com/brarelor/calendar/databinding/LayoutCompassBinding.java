/*
 * Provides a ViewBinding whose root is the RelativeLayout stored in the public rootView field,
 * which getRoot returns unchanged.
 */
package com.brarelor.calendar.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCompassBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
