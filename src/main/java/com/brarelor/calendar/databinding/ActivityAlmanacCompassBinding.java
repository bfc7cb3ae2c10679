/*
 * Binds the views of the activity_almanac_compass layout to typed final fields. The two inflate
 * overloads build the view tree from LayoutIds.activity_almanac_compass and hand its root to bind.
 * bind looks up eleven required child views by ViewIds and passes them, with the root, to the
 * constructor. Lookup stops at the first absent view and throws a NullPointerException naming that
 * id, so a binding returned by bind holds every view. The layout's root must be a LinearLayout,
 * because bind casts it to one.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarelor.calendar.module.almanac.weight.CompassView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityAlmanacCompassBinding implements ViewBinding {
  /**
   * The layout's root, also returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by ViewIds.compass_view.
   */
  @NonNull
  public final CompassView compassView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  /**
   * Comes from ViewIds.shared_text, an id the constellation binding also looks up. Because it sits
   * second, textView3 through textView7 hold compass_text_2 through compass_text_6, one number off
   * from their field names.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  /**
   * Stores the given views without checking them; only bind's lookups ensure that none is null.
   */
  public ActivityAlmanacCompassBinding(@NonNull LinearLayout rootView,
      @NonNull CompassView compassView, @NonNull ImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View view) {
    this.rootView = rootView;
    this.compassView = compassView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlmanacCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent while being told not to attach, so it builds LayoutParams for
    // parent from the layout's attributes; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.activity_almanac_compass, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacCompassBinding bind(@NonNull View rootView) {
    // resolve each required id once and keep the last-seen value for diagnostics
    int id;
    // Each lookup assigns id before searching, so on a break id still holds the id that was just
    // missing, and the views after it are never checked.
    missingId: {
      id = ViewIds.compass_view;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = ViewIds.shared_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.compass_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.compass_text_1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.shared_text;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.compass_text_2;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.compass_text_3;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ViewIds.compass_text_4;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ViewIds.compass_text_5;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ViewIds.compass_text_6;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = ViewIds.shared_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // all resources resolved
      return new ActivityAlmanacCompassBinding((LinearLayout) rootView, compassView, imageView,
          linearLayout, textView1, textView2, textView3, textView4, textView5, textView6, textView7,
          view);
    }
    // report the last resource id that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if compass_text_3 is absent, the six lookups before it succeed and id is left
    // at compass_text_3. The message then ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
