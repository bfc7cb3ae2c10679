/*
 * Binds the fragment_news_layout tree to a LinearLayout root, a ListView and a SmartRefreshLayout.
 * inflate creates the views and calls bind, which fetches both children by id or throws a
 * NullPointerException naming the first one missing.
 */
package com.brarelor.wea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quli.zstqt.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNewsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from the child with id mRefreshRecyclerView, which bind requires to be a ListView or a
   * subclass of it.
   */
  @NonNull
  public final ListView refreshRecyclerView;

  /**
   * Filled from id refreshlayout, which is looked up second, so it is reported missing only if
   * mRefreshRecyclerView was found.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentNewsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView refreshRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshRecyclerView = refreshRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind must
    // receive; a null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mRefreshRecyclerView;
      ListView refreshRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a LinearLayout, even though both
      // children were found.
      return new FragmentNewsLayoutBinding((LinearLayout) rootView, refreshRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
