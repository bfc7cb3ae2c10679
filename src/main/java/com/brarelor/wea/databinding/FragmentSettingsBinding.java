/*
 * Holds typed references to the settings screen's views. inflate creates the fragment_settings
 * layout and passes its root to bind, which looks up 21 child views by id and only then calls the
 * constructor. The first absent child stops the lookup and is reported by resource name in a
 * NullPointerException, so a binding that bind returns never holds a null view. The root is cast
 * to ConstraintLayout and exposed through getRoot. SettingsFragment reads these fields to fill
 * text, size the status-bar spacer and attach click handlers.
 */
package com.brarelor.wea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quli.zstqt.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The inflated layout's own root, not one of its children; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFunc;

  @NonNull
  public final ConstraintLayout clOthers;

  @NonNull
  public final ConstraintLayout clWidget;

  @NonNull
  public final ImageView ivWidgetPreview;

  /**
   * SettingsFragment.initView overwrites this view's height with the system status-bar height.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final AppCompatTextView tvFuncAddCity;

  @NonNull
  public final AppCompatTextView tvFuncCustomerService;

  @NonNull
  public final TextView tvFuncTitle;

  @NonNull
  public final AppCompatTextView tvFuncVersion;

  @NonNull
  public final AppCompatTextView tvFuncWidget;

  @NonNull
  public final AppCompatTextView tvOthersAgreement;

  @NonNull
  public final AppCompatTextView tvOthersPrivacyPolicy;

  @NonNull
  public final TextView tvOthersTitle;

  @NonNull
  public final TextView tvOthersVersion;

  @NonNull
  public final TextView tvOthersVersionName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWidgetAddWidget;

  @NonNull
  public final TextView tvWidgetSubtitle;

  @NonNull
  public final TextView tvWidgetTitle;

  @NonNull
  public final View vOthersUnderLine;

  @NonNull
  public final View vWidgetLine;

  public FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFunc, @NonNull ConstraintLayout clOthers,
      @NonNull ConstraintLayout clWidget, @NonNull ImageView ivWidgetPreview,
      @NonNull View statusBarView, @NonNull AppCompatTextView tvFuncAddCity,
      @NonNull AppCompatTextView tvFuncCustomerService, @NonNull TextView tvFuncTitle,
      @NonNull AppCompatTextView tvFuncVersion, @NonNull AppCompatTextView tvFuncWidget,
      @NonNull AppCompatTextView tvOthersAgreement, @NonNull AppCompatTextView tvOthersPrivacyPolicy,
      @NonNull TextView tvOthersTitle, @NonNull TextView tvOthersVersion,
      @NonNull TextView tvOthersVersionName, @NonNull TextView tvTitle,
      @NonNull TextView tvWidgetAddWidget, @NonNull TextView tvWidgetSubtitle,
      @NonNull TextView tvWidgetTitle, @NonNull View vOthersUnderLine, @NonNull View vWidgetLine) {
    // Every field is final, so the references stay fixed for the binding's lifetime; a recreated
    // view needs a new binding.
    this.rootView = rootView;
    this.clFunc = clFunc;
    this.clOthers = clOthers;
    this.clWidget = clWidget;
    this.ivWidgetPreview = ivWidgetPreview;
    this.statusBarView = statusBarView;
    this.tvFuncAddCity = tvFuncAddCity;
    this.tvFuncCustomerService = tvFuncCustomerService;
    this.tvFuncTitle = tvFuncTitle;
    this.tvFuncVersion = tvFuncVersion;
    this.tvFuncWidget = tvFuncWidget;
    this.tvOthersAgreement = tvOthersAgreement;
    this.tvOthersPrivacyPolicy = tvOthersPrivacyPolicy;
    this.tvOthersTitle = tvOthersTitle;
    this.tvOthersVersion = tvOthersVersion;
    this.tvOthersVersionName = tvOthersVersionName;
    this.tvTitle = tvTitle;
    this.tvWidgetAddWidget = tvWidgetAddWidget;
    this.tvWidgetSubtitle = tvWidgetSubtitle;
    this.tvWidgetTitle = tvWidgetTitle;
    this.vOthersUnderLine = vOthersUnderLine;
    this.vWidgetLine = vWidgetLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_settings and binds it; with attachToParent true, the root is added as the
   * parent's last child.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent to build the root's layout params, yet
    // returns the root itself. Attaching inside inflate would return the parent, which bind could
    // not use as the root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only on one made by inflate; the root
   * must still be a ConstraintLayout.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are absent the message names the earliest:
      // if both cl_others and tv_title are missing, only cl_others is reported.
      id = R.id.cl_func;
      // findChildViewById searches the root's descendants, not the root itself. A found view of
      // the wrong class fails at this assignment's cast rather than giving null.
      ConstraintLayout clFunc = ViewBindings.findChildViewById(rootView, id);
      if (clFunc == null) {
        break missingId;
      }

      id = R.id.cl_others;
      ConstraintLayout clOthers = ViewBindings.findChildViewById(rootView, id);
      if (clOthers == null) {
        break missingId;
      }

      id = R.id.cl_widget;
      ConstraintLayout clWidget = ViewBindings.findChildViewById(rootView, id);
      if (clWidget == null) {
        break missingId;
      }

      id = R.id.iv_widget_preview;
      ImageView ivWidgetPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetPreview == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_func_add_city;
      AppCompatTextView tvFuncAddCity = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncAddCity == null) {
        break missingId;
      }

      id = R.id.tv_func_customer_service;
      AppCompatTextView tvFuncCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_func_title;
      TextView tvFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncTitle == null) {
        break missingId;
      }

      id = R.id.tv_func_version;
      AppCompatTextView tvFuncVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncVersion == null) {
        break missingId;
      }

      id = R.id.tv_func_widget;
      AppCompatTextView tvFuncWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncWidget == null) {
        break missingId;
      }

      id = R.id.tv_others_agreement;
      AppCompatTextView tvOthersAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersAgreement == null) {
        break missingId;
      }

      id = R.id.tv_others_privacy_policy;
      AppCompatTextView tvOthersPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_others_title;
      TextView tvOthersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersTitle == null) {
        break missingId;
      }

      id = R.id.tv_others_version;
      TextView tvOthersVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersVersion == null) {
        break missingId;
      }

      id = R.id.tv_others_version_name;
      TextView tvOthersVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOthersVersionName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_widget_add_widget;
      TextView tvWidgetAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetAddWidget == null) {
        break missingId;
      }

      id = R.id.tv_widget_subtitle;
      TextView tvWidgetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_widget_title;
      TextView tvWidgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTitle == null) {
        break missingId;
      }

      id = R.id.v_others_under_line;
      View vOthersUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vOthersUnderLine == null) {
        break missingId;
      }

      // The last required child; reaching the return below means all 21 lookups succeeded.
      id = R.id.v_widget_line;
      View vWidgetLine = ViewBindings.findChildViewById(rootView, id);
      if (vWidgetLine == null) {
        break missingId;
      }

      // The root cast comes last, so a layout that has every child but a different root type
      // throws ClassCastException, not the missing-view error.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, clFunc, clOthers, clWidget,
          ivWidgetPreview, statusBarView, tvFuncAddCity, tvFuncCustomerService, tvFuncTitle,
          tvFuncVersion, tvFuncWidget, tvOthersAgreement, tvOthersPrivacyPolicy, tvOthersTitle,
          tvOthersVersion, tvOthersVersionName, tvTitle, tvWidgetAddWidget, tvWidgetSubtitle,
          tvWidgetTitle, vOthersUnderLine, vWidgetLine);
    }
    // Reached only through a break, so id holds the failing lookup. getResourceName turns it into
    // a readable name such as package:id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of both inflate and bind see the failure without a
    // declared exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
