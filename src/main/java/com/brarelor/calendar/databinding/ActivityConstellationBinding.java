/*
 * Binds the views of activity_constellation, a ConstraintLayout-rooted layout with an app bar,
 * tabs and a ViewPager, to final fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up ten required children by ViewIds in a fixed order and constructs the
 * binding only when all are found. A missing child ends the lookups at that point and raises a
 * NullPointerException naming its id. getRoot returns the root as a ConstraintLayout, so the
 * layout's root must be of that type.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityConstellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Comes from ViewIds.shared_image; imageView2 comes from constellation_image.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Comes from ViewIds.shared_text, so textView2 and textView3 hold constellation_text_1 and
   * constellation_text_2, one number lower than their field names.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View view;

  /**
   * Stores the views as given; only bind checks that each one was found.
   */
  public ActivityConstellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull TabLayout tabLayout,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull ViewPager viewPager, @NonNull View view) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.tabLayout = tabLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.viewPager = viewPager;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_constellation, parent, false);
    // parent must be non-null here, since addView is called on it. The inflater was told not to
    // attach, so the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConstellationBinding bind(@NonNull View rootView) {
    // resolve each required id once and keep the last-seen value for diagnostics
    int id;
    missingId: {
      id = ViewIds.constellation_app_bar;
      // The returned view is cast to the variable's type on assignment. A view of another class
      // under this id therefore throws a ClassCastException rather than reporting a missing id.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.constellation_coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.shared_image;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.constellation_image;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.constellation_tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.shared_text;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.constellation_text_1;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.constellation_text_2;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.constellation_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.shared_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // all resources resolved
      return new ActivityConstellationBinding((ConstraintLayout) rootView, appBarLayout, coordinatorLayout, imageView1, imageView2, tabLayout, textView1, textView2, textView3, viewPager, view);
    }
    // report the last resource id that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if constellation_pager is absent, the eight lookups before it pass and the message
    // carries the resource name of constellation_pager; shared_view is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
