/*
 * Binds the city item layout to a single text field. inflate builds LayoutIds.itemCity without
 * attaching it, so it gets the item root back. It adds that root to the parent only when asked,
 * then passes it to bind. bind requires one child, cityNameText, and throws with that id's
 * resource name if the child is absent.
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

import app.resid.LayoutIds;
import app.resid.ViewResIds;

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cityNameText;

  public ItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cityNameText) {
    this.rootView = rootView;
    this.cityNameText = cityNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.itemCity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = ViewResIds.cityNameText;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the child is found, so a root of another
      // class fails here with ClassCastException.
      return new ItemCityBinding((ConstraintLayout) rootView, cityNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
