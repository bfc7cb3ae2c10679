/*
 * Provides a ViewBinding whose root is the LinearLayout kept in the public rootView field, which
 * getRoot returns as it stands.
 */
package com.brarelor.calendar.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHolderAlmanacModernFullScreenBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
