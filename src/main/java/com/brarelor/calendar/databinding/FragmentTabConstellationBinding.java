/*
 * Binds the constellation tab layout: a LinearLayout root containing an app bar, a
 * CoordinatorLayout, an edit text, a submit button, a radio group with two radio buttons, four
 * text views, an image, tabs, a ViewPager, an overlay view and two plain layouts. inflate builds
 * the tree, and bind resolves all seventeen children by id, one after another, before building the
 * holder. The first absent child stops the lookups and raises an exception naming its id. Every
 * field is final and assigned once in the constructor.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentTabConstellationBinding implements ViewBinding {
  /**
   * This is the outer LinearLayout; the coordinatorLayout field is a separate child found by id,
   * not the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Uses the androidx ViewPager rather than the ViewPager2 of the calendar2 binding, so an adapter
   * set on it must be a PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View overlayView;

  /**
   * Takes the views in the same order bind finds them. Four TextViews and two RadioButtons sit
   * next to each other, so arguments of the same type are told apart only by position.
   */
  public FragmentTabConstellationBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button submitButton,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull LinearLayout linearLayout,
      @NonNull RadioButton firstRadioButton, @NonNull RadioButton secondRadioButton,
      @NonNull RelativeLayout relativeLayout, @NonNull RadioGroup radioGroup,
      @NonNull TabLayout tabLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull ViewPager viewPager, @NonNull View overlayView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.submitButton = submitButton;
    this.coordinatorLayout = coordinatorLayout;
    this.editText = editText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.relativeLayout = relativeLayout;
    this.radioGroup = radioGroup;
    this.tabLayout = tabLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.viewPager = viewPager;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabConstellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragmentTabConstellation, parent, false);
    // The root is added here instead of through the inflater, so the value passed on stays the
    // root rather than the parent. With attachToParent true the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabConstellationBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookup order is also the order of the checks, so when several views are missing only
      // the earliest in this sequence is reported, starting with the app bar.
      id = ViewIds.constellationAppBar;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.constellationSubmitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.constellationCoordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ViewIds.constellationEditText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.constellationImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.constellationLinearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.constellationFirstRadio;
      RadioButton firstRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstRadioButton == null) {
        break missingId;
      }

      id = ViewIds.constellationSecondRadio;
      RadioButton secondRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondRadioButton == null) {
        break missingId;
      }

      id = ViewIds.constellationRelativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The radio group is looked up separately from its two radio buttons. The search goes by id
      // under the root, so each button is found whether or not it sits inside the group.
      id = ViewIds.constellationRadioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = ViewIds.constellationTabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.constellationFirstText;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = ViewIds.constellationSecondText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = ViewIds.constellationThirdText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = ViewIds.constellationFourthText;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = ViewIds.constellationPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new FragmentTabConstellationBinding((LinearLayout) rootView, appBarLayout,
          submitButton, coordinatorLayout, editText, imageView, linearLayout, firstRadioButton,
          secondRadioButton, relativeLayout, radioGroup, tabLayout, firstTextView, secondTextView,
          thirdTextView, fourthTextView, viewPager, overlayView);
    }
    // Example: if the layout lacks constellationPager, fifteen lookups succeed, id is left at
    // constellationPager, and the message is the fixed text followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
