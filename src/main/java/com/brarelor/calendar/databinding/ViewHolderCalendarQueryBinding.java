/*
 * Provides a ViewBinding whose root is the FrameLayout stored in the public rootView field, which
 * getRoot returns unchanged.
 */
package com.brarelor.calendar.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderCalendarQueryBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
