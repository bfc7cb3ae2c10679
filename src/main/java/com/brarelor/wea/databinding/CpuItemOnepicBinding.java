/*
 * Exposes a LinearLayout as a ViewBinding root; getRoot simply reads the public rootView field,
 * which can be reassigned at any time.
 */
package com.brarelor.wea.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CpuItemOnepicBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
