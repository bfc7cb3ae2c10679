/*
 * Provides a ViewBinding whose root is the LinearLayout stored in the public rootView field, which
 * getRoot returns unchanged.
 */
package com.brarelor.calendar.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutRemindHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
