/*
 * Holds a RelativeLayout in a public, non-final field that callers assign directly; getRoot
 * returns that field, which is null until it is set.
 */
package com.brarelor.weather.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AppWidgetWeatherBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootLayout;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
