/*
 * Builds and shows a full-screen confirm dialog with a title and icon, a message and two text
 * buttons, optionally over a blurred backdrop. The Builder setters resolve string and drawable
 * resource ids through the context at call time and store the results in public fields. create
 * reads those fields to fill the inflated binding and wires each button to a static handler. Each
 * handler dismisses the dialog and then runs the stored action with the clicked view. show applies
 * the full-screen, transparent, under-status-bar window setup before calling Dialog.show.
 */
package com.brarelor.baselib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.brarelor.baselib.databinding.BaseLibDialogPermissionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import res.StyleRes;

public final class CommonPermissionDialog extends Dialog {

  public CommonPermissionDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  public void show() {
    Window window = this.getWindow();
    Intrinsics.checkNotNull(window);
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    lp.gravity = Gravity.CENTER;
    //兼容异形屏情况下显示状态栏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      // Short-edges cutout mode exists only from API 28. It lets the window extend into a notch
      // along the short screen edges, so the layout can sit under the status bar there.
      lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
    window.setAttributes(lp);
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    //布局延伸到状态栏下
    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    super.show();
  }

  public static final class Builder {

    @NonNull
    public Context context;

    /**
     * These stay null until their setters run, and create passes null straight to setText, leaving
     * that view empty.
     */
    public String title;
    public String positiveText;
    public String negativeText;
    public String message;
    @Nullable
    public Drawable icon;
    /**
     * Defaults to false, so the blurView view stays GONE unless this is set.
     */
    public boolean showBackground;
    /**
     * Both actions are nullable because no setter is required; a click with a null action only
     * dismisses the dialog.
     */
    @Nullable
    public Function1<? super View, Unit> positiveAction;
    @Nullable
    public Function1<? super View, Unit> negativeAction;

    public Builder(@NonNull Context context) {
      super();
      this.context = context;
    }

    @NonNull
    public final Builder setShowBackground(boolean showBackground) {
      this.showBackground = showBackground;
      return this;
    }

    @NonNull
    public final Builder setTitle(@StringRes int title, @DrawableRes int icon) {
      this.title = this.context.getString(title);
      this.icon = this.context.getDrawable(icon);
      return this;
    }

    @NonNull
    public final Builder setMessage(@StringRes int message) {
      this.message = this.context.getString(message);
      return this;
    }

    @NonNull
    public final Builder setPositiveButton(@StringRes int positiveText,
                                           @NonNull Function1<? super View, Unit> positiveAction) {
      this.positiveText = this.context.getString(positiveText);
      this.positiveAction = positiveAction;
      return this;
    }

    @NonNull
    public final Builder setNegativeButton(@StringRes int negativeText,
                                           @NonNull Function1<? super View, Unit> negativeAction) {
      this.negativeText = this.context.getString(negativeText);
      this.negativeAction = negativeAction;
      return this;
    }

    @NonNull
    public final CommonPermissionDialog create() {
      CommonPermissionDialog permissionDialog = new CommonPermissionDialog(this.context,
        StyleRes.dialogTheme);
      BaseLibDialogPermissionBinding binding =
        BaseLibDialogPermissionBinding.inflate(LayoutInflater.from(this.context), null,
          false);
      binding.blurView.setVisibility(this.showBackground ? View.VISIBLE : View.GONE);
      binding.titleText.setText(this.title);
      if (this.icon != null) {
        // A compound drawable must have bounds before setCompoundDrawables will draw it. Here they
        // are its minimum size, so a 24x24 minimum gives bounds (0, 0, 24, 24). A null icon leaves
        // the title without a start drawable.
        this.icon.setBounds(0, 0, this.icon.getMinimumWidth(), this.icon.getMinimumHeight());
      }
      binding.titleText.setCompoundDrawables(this.icon, null, null, null);
      binding.messageText.setText(this.message);
      binding.confirmText.setText(this.positiveText);
      binding.cancelText.setText(this.negativeText);
      // The lambdas capture this builder, so the handlers read positiveAction and negativeAction
      // when clicked; calling a setter after create still changes what a click runs.
      binding.confirmText.setOnClickListener(v -> onPositiveClick(permissionDialog, this, v));
      binding.cancelText.setOnClickListener(v -> onNegativeClick(permissionDialog, this, v));
      // The content view is set here, so show only has to adjust the window.
      permissionDialog.setContentView(binding.getRoot());
      permissionDialog.setCanceledOnTouchOutside(false);
      return permissionDialog;
    }

    @NonNull
    public final Context getContext() {
      return this.context;
    }

    /**
     * The dialog is dismissed before the action runs, so anything the action opens, such as
     * another dialog or screen, appears without this one still showing.
     */
    public static final void onPositiveClick(@NonNull CommonPermissionDialog dialog,
                                             @NonNull Builder builder, View v) {
      dialog.dismiss();
      Function1<? super View, Unit> action = builder.positiveAction;
      if (action != null) {
        action.invoke(v);
      }
    }

    /**
     * Works like onPositiveClick for the cancel button, reading negativeAction instead.
     */
    public static final void onNegativeClick(@NonNull CommonPermissionDialog dialog,
                                             @NonNull Builder builder, View v) {
      dialog.dismiss();
      Function1<? super View, Unit> action = builder.negativeAction;
      if (action != null) {
        action.invoke(v);
      }
    }
  }
}
