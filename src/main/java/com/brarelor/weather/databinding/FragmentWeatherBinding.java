/*
 * Binds the root ConstraintLayout of the LayoutIds.fragmentWeather layout and nine required
 * children to final fields. The children include three image views, two plain View fields, a
 * ViewPager2 and a WormDotsIndicator. inflate inflates the layout without attaching, adds it to
 * parent only when asked, and passes it to bind. bind resolves the nine ids in a fixed order and
 * throws a NullPointerException naming the first absent id. Only when all nine are found does it
 * build the binding, with the root cast to ConstraintLayout.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import app.resid.ViewResIds;
import app.resid.LayoutIds;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * An AppCompatImageView found at weatherImage, separate from the two ImageView fields below.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  /**
   * dividerView and separatorView are both untyped Views taken from different ids, divider and
   * weatherSeparator. divider is the same id the activity bindings resolve.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This class only finds the indicator; it does not connect it to viewPager.
   */
  @NonNull
  public final WormDotsIndicator dotsIndicator;

  public FragmentWeatherBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull ImageView firstImageView,
      @NonNull ImageView secondImageView,
      @NonNull View dividerView,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull View separatorView,
      @NonNull ViewPager2 viewPager,
      @NonNull WormDotsIndicator dotsIndicator) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.dividerView = dividerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.separatorView = separatorView;
    this.viewPager = viewPager;
    this.dotsIndicator = dotsIndicator;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Only the three-argument form exists; pass null and false to inflate the layout without a
   * parent.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated view and not parent.
    View resourceView = inflater.inflate(LayoutIds.fragmentWeather, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(resourceView);
    }
    return bind(resourceView);
  }

  /**
   * Each lookup searches only the descendants of view. If a layout lacks weatherPager, the seven
   * earlier ids resolve, the pager lookup throws, and weatherIndicator is never checked.
   */
  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View view) {
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, ViewResIds.weatherImage);
    if (imageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherImage)
      );
    }
    // The cast to ImageView accepts any subclass, so any image view type at this id passes.
    ImageView firstImageView = (ImageView) ViewBindings.findChildViewById(view, ViewResIds.weatherFirstIcon);
    if (firstImageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherFirstIcon)
      );
    }
    ImageView secondImageView = (ImageView) ViewBindings.findChildViewById(view, ViewResIds.weatherSecondIcon);
    if (secondImageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherSecondIcon)
      );
    }
    View dividerView = ViewBindings.findChildViewById(view, ViewResIds.divider);
    if (dividerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.divider)
      );
    }
    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.weatherFirstText);
    if (firstTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherFirstText)
      );
    }
    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.weatherSecondText);
    if (secondTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherSecondText)
      );
    }
    View separatorView = ViewBindings.findChildViewById(view, ViewResIds.weatherSeparator);
    if (separatorView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherSeparator)
      );
    }
    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, ViewResIds.weatherPager);
    if (viewPager == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherPager)
      );
    }
    // A wrong view type at weatherIndicator fails this cast with ClassCastException rather than
    // the missing-view NullPointerException.
    WormDotsIndicator dotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(view, ViewResIds.weatherIndicator);
    if (dotsIndicator == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.weatherIndicator)
      );
    }
    // The root must be a ConstraintLayout, or this cast throws ClassCastException after all nine
    // children were found.
    return new FragmentWeatherBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
        imageView,
        firstImageView,
        secondImageView,
        dividerView,
        firstTextView,
        secondTextView,
        separatorView,
        viewPager,
        dotsIndicator);
  }
}
