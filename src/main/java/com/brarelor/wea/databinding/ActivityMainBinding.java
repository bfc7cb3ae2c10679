package com.brarelor.wea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quli.zstqt.R;

/**
 * Binding for activity_main: the tab container and the four tab buttons.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rlReplace;

  @NonNull
  public final RadioButton weatherRadio;

  @NonNull
  public final RadioButton newsRadio;

  @NonNull
  public final RadioButton calendarRadio;

  @NonNull
  public final RadioButton settingsRadio;

  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout rlReplace,
      @NonNull RadioButton weatherRadio, @NonNull RadioButton newsRadio,
      @NonNull RadioButton calendarRadio, @NonNull RadioButton settingsRadio) {
    this.rootView = rootView;
    this.rlReplace = rlReplace;
    this.weatherRadio = weatherRadio;
    this.newsRadio = newsRadio;
    this.calendarRadio = calendarRadio;
    this.settingsRadio = settingsRadio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_replace;
      FrameLayout rlReplace = ViewBindings.findChildViewById(rootView, id);
      if (rlReplace == null) {
        break missingId;
      }

      id = R.id.radio_weather;
      RadioButton weatherRadio = ViewBindings.findChildViewById(rootView, id);
      if (weatherRadio == null) {
        break missingId;
      }

      id = R.id.radio_news;
      RadioButton newsRadio = ViewBindings.findChildViewById(rootView, id);
      if (newsRadio == null) {
        break missingId;
      }

      id = R.id.radio_calendar;
      RadioButton calendarRadio = ViewBindings.findChildViewById(rootView, id);
      if (calendarRadio == null) {
        break missingId;
      }

      id = R.id.radio_settings;
      RadioButton settingsRadio = ViewBindings.findChildViewById(rootView, id);
      if (settingsRadio == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, rlReplace, weatherRadio, newsRadio,
          calendarRadio, settingsRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
