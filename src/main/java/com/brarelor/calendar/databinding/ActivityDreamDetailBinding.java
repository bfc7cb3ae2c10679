/*
 * Binds the three text views of activity_dream_detail to final fields. inflate builds the view
 * tree and calls bind, which finds each required view by id in order. bind constructs the binding
 * only when all three are present; otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding for activity_dream_detail: back button, title and text of a reading, all required.
 */
public final class ActivityDreamDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dreamDetailBack;

  @NonNull
  public final TextView dreamDetailText;

  @NonNull
  public final TextView dreamDetailTitle;

  /**
   * Assigns the views as passed, with no checks of its own.
   */
  public ActivityDreamDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView dreamDetailBack,
      @NonNull TextView dreamDetailText, @NonNull TextView dreamDetailTitle) {
    this.rootView = rootView;
    this.dreamDetailBack = dreamDetailBack;
    this.dreamDetailText = dreamDetailText;
    this.dreamDetailTitle = dreamDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. When it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_dream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDreamDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found, and the
    // later views are not searched.
    missingId: {
      id = ViewIds.dream_detail_back;
      TextView dreamDetailBack = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailBack == null) {
        break missingId;
      }

      id = ViewIds.dream_detail_text;
      TextView dreamDetailText = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailText == null) {
        break missingId;
      }

      id = ViewIds.dream_detail_title;
      TextView dreamDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (dreamDetailTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDreamDetailBinding((LinearLayout) rootView, dreamDetailBack, dreamDetailText,
          dreamDetailTitle);
    }
    // Example: a layout lacking dream_detail_text breaks out on the second lookup, and the message
    // names dream_detail_text; dream_detail_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
