/*
 * Binds the add-city activity layout's root and its five required children to final fields.
 * inflate inflates LayoutIds.activityAddCity, attaches the result to a parent only when asked, and
 * hands the root to bind. bind can also be called directly on a view that is already inflated.
 * bind finds each child by id and throws on the first one that is absent; otherwise it passes the
 * root and the children to the constructor.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.ViewResIds;
import app.resid.LayoutIds;

public final class ActivityAddCityBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views without checking them; only bind looks each one up and confirms it is
   * present.
   */
  public ActivityAddCityBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull androidx.appcompat.widget.AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull View dividerView,
      @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root and not parent. A
    // non-null parent still lets LayoutInflater build the root's layout params.
    View resourceView = inflater.inflate(LayoutIds.activityAddCity, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(resourceView);
    }
    return bind(resourceView);
  }

  /**
   * Each lookup searches only the descendants of view, not view itself, in a fixed order. The
   * first missing id throws a NullPointerException naming its full resource name, so later ids are
   * never checked.
   */
  @NonNull
  public static ActivityAddCityBinding bind(@NonNull View view) {
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, ViewResIds.cityPageImage);
    if (imageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityPageImage)
      );
    }
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, ViewResIds.addCityLayout);
    if (linearLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.addCityLayout)
      );
    }
    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ViewResIds.resultRecycler);
    if (recyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.resultRecycler)
      );
    }
    View dividerView = ViewBindings.findChildViewById(view, ViewResIds.divider);
    if (dividerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.divider)
      );
    }
    TextView textView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.cityText);
    if (textView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityText)
      );
    }
    // The root itself must be a ConstraintLayout; any other type makes this cast throw
    // ClassCastException after every child was found.
    return new ActivityAddCityBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
        imageView,
        linearLayout,
        recyclerView,
        dividerView,
        textView);
  }
}
