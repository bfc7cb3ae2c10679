/*
 * Binds the activity layout's ad container, content layout, title bar and top divider to typed
 * fields. inflate creates the layout and passes it to bind, which looks up each required child and
 * throws when one is absent.
 */
package com.brarelor.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ads.Ids;
import ads.Layouts;

import com.brarelor.baselib.widget.TitleBar;

public final class ActivityTtNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View topdiv;

  public ActivityTtNewsBinding(@NonNull RelativeLayout root, @NonNull FrameLayout adContainer,
      @NonNull RelativeLayout contentLayout, @NonNull TitleBar titleBar, @NonNull View topdiv) {
    this.root = root;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
    this.topdiv = topdiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTtNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTtNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the view is added afterwards
    // only when attachToParent asks for it.
    View root = inflater.inflate(Layouts.activityTtNews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTtNewsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a failed lookup breaks out with id still holding the
    // missing view's id for the error message.
    int id;
    missingId: {
      id = Ids.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = Ids.contentLayout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = Ids.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = Ids.topdiv;
      View topdiv = ViewBindings.findChildViewById(rootView, id);
      if (topdiv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityTtNewsBinding((RelativeLayout) rootView, adContainer, contentLayout,
          titleBar, topdiv);
    }
    // If the title bar is not found, for example, the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
