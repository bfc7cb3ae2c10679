/*
 * Inflates the news list fragment layout and wraps its root RelativeLayout without looking up any
 * child views.
 */
package com.brarelor.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import res.Layouts;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the view is added afterwards
    // only on request.
    View root = inflater.inflate(Layouts.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    FragmentNewsListBinding binding = new FragmentNewsListBinding();
    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    binding.rootView = (RelativeLayout) root;
    return binding;
  }
}
