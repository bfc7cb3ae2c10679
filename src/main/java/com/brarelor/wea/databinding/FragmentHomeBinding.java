/*
 * Binds the fragment_home layout. inflate builds the tree, optionally adds it to a parent, and
 * passes the root to bind. bind fetches four required children by id, all_tab, custom_tab_layout,
 * state_bar and view_pager, and builds the binding. If a child is absent, it throws a
 * NullPointerException naming the first missing id.
 */
package com.brarelor.wea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarelor.wea.infoflow.widget.CYTabLayoutView;
import com.quli.zstqt.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView allTab;

  @NonNull
  public final CYTabLayoutView customTabLayout;

  /**
   * Typed as plain View, so any widget under state_bar satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final ViewPager viewPager;

  public FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView allTab,
      @NonNull CYTabLayoutView customTabLayout, @NonNull View stateBar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allTab = allTab;
    this.customTabLayout = customTabLayout;
    this.stateBar = stateBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; attaching
    // happens through addView only when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.all_tab;
      ImageView allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.custom_tab_layout;
      CYTabLayoutView customTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (customTabLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = ViewBindings.findChildViewById(rootView, id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to FrameLayout after all lookups pass; a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentHomeBinding((FrameLayout) rootView, allTab, customTabLayout, stateBar,
          viewPager);
    }
    // id holds the lookup that failed, for example R.id.custom_tab_layout when all_tab was found
    // but the tab layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
