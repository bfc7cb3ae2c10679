/*
 * Wraps a ConstraintLayout root for ViewBinding; getRoot returns whatever the public, reassignable
 * rootView field holds at the moment of the call.
 */
package com.brarelor.wea.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CpuItemVideo1Binding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
