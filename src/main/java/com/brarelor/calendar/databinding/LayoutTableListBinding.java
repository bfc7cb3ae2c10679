/*
 * Provides a ViewBinding whose root is a plain View held in the public rootView field, returned
 * unchanged by getRoot.
 */
package com.brarelor.calendar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutTableListBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
