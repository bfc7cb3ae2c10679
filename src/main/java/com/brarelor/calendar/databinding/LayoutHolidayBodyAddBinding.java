/*
 * Provides a ViewBinding whose root is a ConstraintLayout kept in the public rootView field, and
 * getRoot hands that field back as is.
 */
package com.brarelor.calendar.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutHolidayBodyAddBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
