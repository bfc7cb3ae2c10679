/*
 * Binds the main calendar tab layout, a LinearLayout root with seven images, three relative
 * layouts, two text views, a content layout, a ParentRecyclerView list and an overlay view.
 * inflate produces the view tree and passes it to bind. bind resolves all fifteen children in a
 * set order and returns a holder only if none is missing, throwing with the first absent id
 * otherwise. Callers read views from the final fields after construction.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.baselib.widget.nestrecyclerview.ParentRecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentTabCalendarBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is also what getRoot returns, so callers get the concrete layout
   * without casting.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Typed as ParentRecyclerView, so bind accepts only a view of that class under this id.
   */
  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final ImageView seventhImage;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final View overlayView;

  /**
   * Stores the views as passed without checking them. bind is the path that ensures none is null,
   * so direct callers of the constructor must ensure that themselves.
   */
  public FragmentTabCalendarBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull ImageView fourthImage,
      @NonNull ImageView fifthImage, @NonNull ImageView sixthImage,
      @NonNull LinearLayout contentLayout, @NonNull ParentRecyclerView parentRecyclerView,
      @NonNull RelativeLayout firstRelativeLayout, @NonNull RelativeLayout secondRelativeLayout,
      @NonNull RelativeLayout thirdRelativeLayout, @NonNull TextView firstTextView,
      @NonNull ImageView seventhImage, @NonNull TextView secondTextView,
      @NonNull View overlayView) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.contentLayout = contentLayout;
    this.parentRecyclerView = parentRecyclerView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.firstTextView = firstTextView;
    this.seventhImage = seventhImage;
    this.secondTextView = secondTextView;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null; the root is then returned detached and
    // must be added by the caller.
    View root = inflater.inflate(LayoutIds.fragmentTabCalendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabCalendarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = ViewIds.calendarFirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = ViewIds.calendarSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = ViewIds.calendarThirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // The fourth image is bound to primaryImage rather than a calendar-specific id, and the
      // sixth below to secondaryImage; these are the same ids the almanac binding uses for its two
      // images.
      id = ViewIds.primaryImage;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = ViewIds.calendarFifthImage;
      ImageView fifthImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = ViewIds.secondaryImage;
      ImageView sixthImage = ViewBindings.findChildViewById(rootView, id);
      if (sixthImage == null) {
        break missingId;
      }

      id = ViewIds.calendarContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.calendarParentList;
      // findChildViewById is generic, so the assignment casts to ParentRecyclerView; a plain
      // RecyclerView under this id would throw ClassCastException instead of being reported as
      // missing.
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.calendarFirstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = ViewIds.calendarSecondRelativeLayout;
      RelativeLayout secondRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondRelativeLayout == null) {
        break missingId;
      }

      id = ViewIds.calendarThirdRelativeLayout;
      RelativeLayout thirdRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdRelativeLayout == null) {
        break missingId;
      }

      id = ViewIds.calendarFirstText;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ViewIds.calendarSeventhImage;
      ImageView seventhImage = ViewBindings.findChildViewById(rootView, id);
      if (seventhImage == null) {
        break missingId;
      }

      id = ViewIds.calendarSecondText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Seven images share one type,
      // so swapping two of them still compiles but binds the wrong view to a field.
      return new FragmentTabCalendarBinding((LinearLayout) rootView, firstImage, secondImage,
          thirdImage, fourthImage, fifthImage, sixthImage, contentLayout, parentRecyclerView,
          firstRelativeLayout, secondRelativeLayout, thirdRelativeLayout, firstTextView,
          seventhImage, secondTextView, overlayView);
    }
    // Example: if every lookup up to calendarSeventhImage succeeds but calendarSecondText is
    // absent, id holds calendarSecondText at the break, and the exception names that entry and
    // never a view checked after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
