/*
 * Wraps a LinearLayout for the ViewBinding contract; getRoot returns whatever the public,
 * non-final rootView field currently holds.
 */
package com.brarelor.wea.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSpinerGirdLayoutBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
