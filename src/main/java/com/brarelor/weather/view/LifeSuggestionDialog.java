/*
 * Alert dialog using the bottomDialog theme that, once shown, stretches its window to full width
 * and height, anchored to the bottom.
 */
package com.brarelor.weather.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import baseres.ThemeRes;

public final class LifeSuggestionDialog extends AlertDialog {

    @Override
    public void show() {
        // Window attributes are changed after super.show(), once the dialog has been created.
        super.show();
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The dialog fills the window from the bottom.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        View view = window.getDecorView();

        // Clearing the decor view's padding lets the content reach the window edges instead of
        // being inset from them.
        view.setPadding(0, 0, 0, 0);
        window.setAttributes(attributes);
    }

    public LifeSuggestionDialog(Context context) {
        super(context, ThemeRes.bottomDialog);
    }
}
