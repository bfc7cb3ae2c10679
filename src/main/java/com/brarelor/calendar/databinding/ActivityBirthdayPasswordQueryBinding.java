/*
 * Binds the views of activity_birthday_password_query to final fields, including a text input, a
 * progress bar and a list. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up nine required children by ViewIds, stopping at the first absent one and throwing a
 * NullPointerException with its resource name. Only when every lookup succeeds does bind cast the
 * root to LinearLayout and call the constructor, so a binding returned by bind has no null field.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityBirthdayPasswordQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from ViewIds.password_edit_text.
   */
  @NonNull
  public final EditText editText;

  /**
   * imageView1 and imageView2 come from password_image_1 and password_image_2; linearLayout1 and
   * linearLayout2 likewise come from password_layout_1 and password_layout_2.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Comes from ViewIds.shared_view, the last id checked, so it is reached only when the eight
   * views before it are present.
   */
  @NonNull
  public final View view;

  /**
   * Assigns the views as given; non-null is enforced only by bind's lookups.
   */
  public ActivityBirthdayPasswordQueryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBirthdayPasswordQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBirthdayPasswordQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is offered to the inflater only so it can produce matching LayoutParams.
    // Attachment, if asked for, happens through addView below, which needs parent to be non-null.
    View root = inflater.inflate(LayoutIds.activity_birthday_password_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBirthdayPasswordQueryBinding bind(@NonNull View rootView) {
    // resolve each required id once and keep the last-seen value for diagnostics
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // With both password_progress_bar and password_text absent, the message names
      // password_progress_bar.
      id = ViewIds.password_edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ViewIds.password_image_1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.password_image_2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.password_layout_1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = ViewIds.password_layout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ViewIds.password_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.password_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.password_text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.shared_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // all resources resolved
      return new ActivityBirthdayPasswordQueryBinding((LinearLayout) rootView, editText, imageView1, imageView2, linearLayout1, linearLayout2, progressBar, recyclerView, textView, view);
    }
    // report the last resource id that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
