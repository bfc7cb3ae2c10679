/*
 * Binds the root ConstraintLayout of the LayoutIds.activityWeatherFuture layout and its five
 * required children, among them a TabLayout and a ViewPager2, to final fields. inflate builds the
 * view, optionally attaches it to a parent, and passes the root to bind. bind resolves each child
 * id in turn and throws on the first absent one before calling the constructor.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resid.ViewResIds;
import app.resid.LayoutIds;

public final class ActivityWeatherFutureBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Found at ViewResIds.futureTabs; nothing in this class connects it to viewPager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so bind applies no cast and any view type at futureDivider is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityWeatherFutureBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull TabLayout tabLayout,
      @NonNull TextView textView,
      @NonNull View dividerView,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.dividerView = dividerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityWeatherFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, the root is added to parent afterwards,
    // and parent must then be non-null.
    View resourceView = inflater.inflate(LayoutIds.activityWeatherFuture, parent, false);
    if (attachToParent) {
      parent.addView(resourceView);
    }
    return bind(resourceView);
  }

  /**
   * Each lookup searches only the descendants of view, and the first missing id throws a
   * NullPointerException with its resource name. A layout missing both futureTabs and futurePager
   * therefore reports only futureTabs, because that lookup runs first.
   */
  @NonNull
  public static ActivityWeatherFutureBinding bind(@NonNull View view) {
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, ViewResIds.futureImage);
    if (imageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.futureImage)
      );
    }
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, ViewResIds.futureTabs);
    if (tabLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.futureTabs)
      );
    }
    TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.futureTitle);
    if (textView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.futureTitle)
      );
    }
    View dividerView = ViewBindings.findChildViewById(view, ViewResIds.futureDivider);
    if (dividerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.futureDivider)
      );
    }
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, ViewResIds.futurePager);
    if (viewPager == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.futurePager)
      );
    }
    // Casting the root throws ClassCastException unless view is a ConstraintLayout.
    return new ActivityWeatherFutureBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
        imageView,
        tabLayout,
        textView,
        dividerView,
        viewPager);
  }
}
