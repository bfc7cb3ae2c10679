/*
 * Builds and shows a full-screen loading dialog with a message and a rotating icon. The Builder
 * keeps the context and message, and create inflates the layout, sets the text, and attaches the
 * rotation animation to the icon with a custom easing curve. show then stretches the window over
 * the whole screen with a transparent background and lays the content under the status bar before
 * calling Dialog.show.
 */
package com.brarelor.baselib.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;

import com.brarelor.baselib.databinding.BaseLibDialogBlurLoadingBinding;

import kotlin.jvm.internal.Intrinsics;

import res.AnimRes;
import res.StyleRes;

public final class CommonBlurLoadingDialog extends Dialog {

  public CommonBlurLoadingDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  @Override
  public void show() {
    // checkNotNull throws at once if the dialog has no window, rather than failing later on the
    // attribute calls.
    Window window = this.getWindow();
    Intrinsics.checkNotNull(window);
    // The transparent drawable replaces the theme's window background, so only the inflated layout
    // is drawn across the full-screen window.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    lp.gravity = Gravity.CENTER;
    //兼容异形屏情况下显示状态栏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
    // Changes to the LayoutParams take effect only once they are written back with setAttributes.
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
     * Stays null unless setMessage is called, and create passes it to setText as it is.
     */
    public String message;

    public Builder(@NonNull Context context) {
      super();
      this.context = context;
    }

    @NonNull
    public final Builder setMessage(@NonNull String message) {
      this.message = message;
      return this;
    }

    @NonNull
    public final CommonBlurLoadingDialog create() {
      CommonBlurLoadingDialog loadingDialog = new CommonBlurLoadingDialog(this.context,
        StyleRes.dialogTheme);
      BaseLibDialogBlurLoadingBinding binding =
        BaseLibDialogBlurLoadingBinding.inflate(LayoutInflater.from(this.context), null, false);
      binding.messageText.setText(this.message);
      // The control points (0.65, -0.04) and (0.56, 1.01) make each turn dip slightly below its
      // start before speeding up, then overshoot just past the end before settling.
      Interpolator interpolator = new PathInterpolator(0.65F, -0.04F, 0.56F, 1.01F);
      Animation loadingAnimation =
        AnimationUtils.loadAnimation(this.context, AnimRes.loadingRotate);
      loadingAnimation.setInterpolator(interpolator);
      // setAnimation attaches the loaded animation to the icon, so it plays when the icon is drawn
      // inside the shown dialog.
      binding.iconImage.setAnimation(loadingAnimation);
      loadingDialog.setContentView(binding.getRoot());
      // Touches outside the content do not dismiss it, but the back key can still cancel it
      // because setCancelable is left at its default.
      loadingDialog.setCanceledOnTouchOutside(false);
      return loadingDialog;
    }

    @NonNull
    public final Context getContext() {
      return this.context;
    }
  }
}
