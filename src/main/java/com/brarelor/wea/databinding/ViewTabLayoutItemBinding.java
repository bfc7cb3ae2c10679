/*
 * Presents a RelativeLayout through ViewBinding; getRoot returns the present value of the public,
 * reassignable rootView field.
 */
package com.brarelor.wea.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewTabLayoutItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
