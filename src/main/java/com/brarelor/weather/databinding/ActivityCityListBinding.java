/*
 * Binds the city-list activity layout's root ConstraintLayout and eleven required children to
 * final fields. The children include an editable text field, a CityIndexView, a MotionLayout and
 * two RecyclerViews. Control runs from inflate, which inflates LayoutIds.activityCityList and
 * optionally attaches it, to bind, which resolves each child id and fails on the first absent one,
 * and then to the constructor. Several ids, namely cityPageImage, resultRecycler, divider and
 * cityText, are the same ones ActivityAddCityBinding resolves, so changing one of them affects
 * both bindings.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.weather.view.CityIndexView;

import app.resid.ViewResIds;
import app.resid.LayoutIds;

public final class ActivityCityListBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Bound to ViewResIds.searchEdit; bind casts the view there to AppCompatEditText, so that id
   * must hold one or a subclass of it.
   */
  @NonNull
  public final AppCompatEditText etCitySearch;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * bind casts the view at ViewResIds.cityIndex to this type, so the layout must place a
   * CityIndexView at that id.
   */
  @NonNull
  public final CityIndexView cityIndexView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A MotionLayout nested below the root and found by id like the other children; it is not the
   * root.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Both RecyclerViews have the same type but come from different ids, cityRecycler here and
   * resultRecycler below. If the ids were swapped, the casts would still succeed and the two
   * fields would silently trade lists.
   */
  @NonNull
  public final RecyclerView cityRecyclerView;

  @NonNull
  public final RecyclerView resultRecyclerView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * Bound to ViewResIds.cityText, the same id that ActivityAddCityBinding binds to its textView
   * field.
   */
  @NonNull
  public final TextView emptyTextView;

  /**
   * Assigns the views as given; only bind guarantees they are non-null and were taken from this
   * layout.
   */
  public ActivityCityListBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull AppCompatEditText etCitySearch,
      @NonNull AppCompatImageView imageView,
      @NonNull CityIndexView cityIndexView,
      @NonNull LinearLayout linearLayout,
      @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView cityRecyclerView,
      @NonNull RecyclerView resultRecyclerView,
      @NonNull View dividerView,
      @NonNull TextView titleTextView,
      @NonNull TextView subtitleTextView,
      @NonNull TextView emptyTextView) {
    this.rootLayout = rootLayout;
    this.etCitySearch = etCitySearch;
    this.imageView = imageView;
    this.cityIndexView = cityIndexView;
    this.linearLayout = linearLayout;
    this.motionLayout = motionLayout;
    this.cityRecyclerView = cityRecyclerView;
    this.resultRecyclerView = resultRecyclerView;
    this.dividerView = dividerView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.emptyTextView = emptyTextView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates to the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated root rather than the
    // parent. Attaching, if requested, happens afterwards.
    View resourceView = inflater.inflate(LayoutIds.activityCityList, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(resourceView);
    }
    return bind(resourceView);
  }

  /**
   * Lookups run in field order, and each one searches only the descendants of view. The first
   * missing id throws a NullPointerException carrying its resource name. For example, a layout
   * without cityIndex fails on the third lookup, after searchEdit and cityPageImage were found,
   * and the later ids are never searched.
   */
  @NonNull
  public static ActivityCityListBinding bind(@NonNull View view) {
    AppCompatEditText etCitySearch = (AppCompatEditText) ViewBindings.findChildViewById(view, ViewResIds.searchEdit);
    if (etCitySearch == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.searchEdit)
      );
    }
    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, ViewResIds.cityPageImage);
    if (imageView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityPageImage)
      );
    }
    CityIndexView cityIndexView = (CityIndexView) ViewBindings.findChildViewById(view, ViewResIds.cityIndex);
    if (cityIndexView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityIndex)
      );
    }
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, ViewResIds.cityListLayout);
    if (linearLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityListLayout)
      );
    }
    // If a view exists at this id but is not a MotionLayout, the cast throws ClassCastException
    // rather than the NullPointerException below.
    MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, ViewResIds.cityMotionLayout);
    if (motionLayout == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityMotionLayout)
      );
    }
    RecyclerView cityRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ViewResIds.cityRecycler);
    if (cityRecyclerView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityRecycler)
      );
    }
    RecyclerView resultRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, ViewResIds.resultRecycler);
    if (resultRecyclerView == null) {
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
    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.cityListFirstText);
    if (titleTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityListFirstText)
      );
    }
    TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.cityListSecondText);
    if (subtitleTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityListSecondText)
      );
    }
    TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.cityText);
    if (emptyTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.cityText)
      );
    }
    // view itself must be a ConstraintLayout for this cast to succeed.
    return new ActivityCityListBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
        etCitySearch,
        imageView,
        cityIndexView,
        linearLayout,
        motionLayout,
        cityRecyclerView,
        resultRecyclerView,
        dividerView,
        titleTextView,
        subtitleTextView,
        emptyTextView);
  }
}
