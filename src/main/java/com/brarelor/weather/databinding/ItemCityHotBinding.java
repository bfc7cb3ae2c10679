/*
 * Binds the hot-city item layout, which holds two ConstraintLayout Group helpers and eight
 * AppCompat text views. inflate builds LayoutIds.itemCityHot without attaching, so it gets the
 * item root back, adds that root to the parent only when asked, and passes it to bind. bind looks
 * up the groups first and then the texts from first to eighth. Only when all lookups succeed does
 * it call the constructor, with the views in that same order. The first absent view stops the
 * search, and bind throws with its resource name.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIds;
import app.resid.ViewResIds;

public final class ItemCityHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cityTextEighth;

  @NonNull
  public final AppCompatTextView cityTextFifth;

  @NonNull
  public final AppCompatTextView cityTextFirst;

  @NonNull
  public final AppCompatTextView cityTextFourth;

  @NonNull
  public final AppCompatTextView cityTextSecond;

  @NonNull
  public final AppCompatTextView cityTextSeventh;

  @NonNull
  public final AppCompatTextView cityTextSixth;

  @NonNull
  public final AppCompatTextView cityTextThird;

  /**
   * A ConstraintLayout Group changes nothing by itself. Setting its visibility applies that
   * visibility to every view it references in the layout, so these two fields switch sets of the
   * city texts on or off together.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final Group groupSecond;

  /**
   * Parameter order matches bind's lookup and call order: the groups, then cityTextFirst through
   * cityTextEighth. All eight text parameters share one type, so a swapped pair would still
   * compile but put a view in the wrong field.
   */
  public ItemCityHotBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFirst,
      @NonNull Group groupSecond, @NonNull AppCompatTextView cityTextFirst,
      @NonNull AppCompatTextView cityTextSecond, @NonNull AppCompatTextView cityTextThird,
      @NonNull AppCompatTextView cityTextFourth, @NonNull AppCompatTextView cityTextFifth,
      @NonNull AppCompatTextView cityTextSixth, @NonNull AppCompatTextView cityTextSeventh,
      @NonNull AppCompatTextView cityTextEighth) {
    this.rootView = rootView;
    this.cityTextEighth = cityTextEighth;
    this.cityTextFifth = cityTextFifth;
    this.cityTextFirst = cityTextFirst;
    this.cityTextFourth = cityTextFourth;
    this.cityTextSecond = cityTextSecond;
    this.cityTextSeventh = cityTextSeventh;
    this.cityTextSixth = cityTextSixth;
    this.cityTextThird = cityTextThird;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemCityHot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityHotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Groups are checked before the texts. When several views are absent, the first one in this
      // order is the one named in the exception.
      id = ViewResIds.groupFirst;
      Group groupFirst = ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = ViewResIds.groupSecond;
      Group groupSecond = ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = ViewResIds.cityTextFirst;
      AppCompatTextView cityTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (cityTextFirst == null) {
        break missingId;
      }

      id = ViewResIds.cityTextSecond;
      AppCompatTextView cityTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (cityTextSecond == null) {
        break missingId;
      }

      id = ViewResIds.cityTextThird;
      AppCompatTextView cityTextThird = ViewBindings.findChildViewById(rootView, id);
      if (cityTextThird == null) {
        break missingId;
      }

      id = ViewResIds.cityTextFourth;
      AppCompatTextView cityTextFourth = ViewBindings.findChildViewById(rootView, id);
      if (cityTextFourth == null) {
        break missingId;
      }

      id = ViewResIds.cityTextFifth;
      AppCompatTextView cityTextFifth = ViewBindings.findChildViewById(rootView, id);
      if (cityTextFifth == null) {
        break missingId;
      }

      id = ViewResIds.cityTextSixth;
      AppCompatTextView cityTextSixth = ViewBindings.findChildViewById(rootView, id);
      if (cityTextSixth == null) {
        break missingId;
      }

      id = ViewResIds.cityTextSeventh;
      AppCompatTextView cityTextSeventh = ViewBindings.findChildViewById(rootView, id);
      if (cityTextSeventh == null) {
        break missingId;
      }

      id = ViewResIds.cityTextEighth;
      AppCompatTextView cityTextEighth = ViewBindings.findChildViewById(rootView, id);
      if (cityTextEighth == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast happens only here.
      return new ItemCityHotBinding((ConstraintLayout) rootView, groupFirst, groupSecond,
          cityTextFirst, cityTextSecond, cityTextThird, cityTextFourth, cityTextFifth,
          cityTextSixth, cityTextSeventh, cityTextEighth);
    }
    // Runs only after a break, turning the last id tried into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
