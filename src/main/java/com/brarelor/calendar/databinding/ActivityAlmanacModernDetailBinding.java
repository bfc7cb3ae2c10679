/*
 * Binds the views of activity_almanac_modern_detail, a LinearLayout-rooted layout holding two
 * lists, to final fields. inflate builds the tree and calls bind, which resolves four required
 * children in order. bind builds the binding only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityAlmanacModernDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Comes from ViewIds.modern_detail_list_1; recyclerView2 comes from modern_detail_list_2.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final View view;

  public ActivityAlmanacModernDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull View view) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlmanacModernDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlmanacModernDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.activity_almanac_modern_detail, parent, false);
    // When attachToParent is true, parent must be non-null because it receives addView; the
    // inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlmanacModernDetailBinding bind(@NonNull View rootView) {
    // resolve each required id once and keep the last-seen value for diagnostics
    int id;
    missingId: {
      // shared_image is also looked up by the compass and constellation bindings, so the same id
      // constant names a view in each of those layouts.
      id = ViewIds.shared_image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.modern_detail_list_1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = ViewIds.modern_detail_list_2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = ViewIds.shared_view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // all resources resolved
      return new ActivityAlmanacModernDetailBinding((LinearLayout) rootView, imageView, recyclerView1, recyclerView2, view);
    }
    // report the last resource id that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
