/*
 * Binds the root ConstraintLayout of the LayoutIds.dialogLifeDetail layout and its four TextViews
 * to final fields. inflate inflates the layout, adds it to a parent on request, and hands the root
 * to bind. bind looks up the four text ids in order, throws on the first missing one, and builds
 * the binding. There is no single-argument inflate, so callers always pass a parent, which may be
 * null, and an attach flag.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.ViewResIds;
import app.resid.LayoutIds;

public final class DialogLifeDetailBinding implements ViewBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Takes views that are already resolved; only bind checks that each one is present.
   */
  public DialogLifeDetailBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      @NonNull TextView firstTextView,
      @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView) {
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root and not parent; a non-null parent
    // only supplies the root's layout params.
    View resourceView = inflater.inflate(LayoutIds.dialogLifeDetail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(resourceView);
    }
    return bind(resourceView);
  }

  /**
   * For example, if lifeDetailThirdText is absent, the first two lookups succeed and the third
   * throws a NullPointerException naming that id. lifeDetailFourthText is then never searched.
   */
  @NonNull
  public static DialogLifeDetailBinding bind(@NonNull View view) {
    TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.lifeDetailFirstText);
    if (firstTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.lifeDetailFirstText)
      );
    }
    TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.lifeDetailSecondText);
    if (secondTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.lifeDetailSecondText)
      );
    }
    TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.lifeDetailThirdText);
    if (thirdTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.lifeDetailThirdText)
      );
    }
    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, ViewResIds.lifeDetailFourthText);
    if (fourthTextView == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + view.getResources().getResourceName(ViewResIds.lifeDetailFourthText)
      );
    }
    // view must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new DialogLifeDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) view,
        firstTextView,
        secondTextView,
        thirdTextView,
        fourthTextView);
  }
}
