/*
 * Binds a LinearLayout root holding one required TextView. inflate builds the view tree and passes
 * it to bind, which finds the text view by id and throws if it is absent. Both fields are final
 * and set once by the constructor.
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

public final class LayoutZodiacHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  public LayoutZodiacHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZodiacHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent; it is added to
    // parent only when attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(LayoutIds.layoutZodiacHeader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZodiacHeaderBinding bind(@NonNull View rootView) {
    int id = ViewIds.zodiacHeaderText;
    // Searches only the descendants of rootView; a null result means the layout lacks the required
    // text view.
    TextView textView = ViewBindings.findChildViewById(rootView, id);
    if (textView == null) {
      // Turns the numeric id into its resource name so the exception message names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new LayoutZodiacHeaderBinding((LinearLayout) rootView, textView);
  }
}
