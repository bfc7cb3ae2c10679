package com.brarelor.weather.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

import baseres.ThemeRes;

public final class LifeSuggestionDialog extends AlertDialog {

    @Override
    public void show() {
        // The window attributes are set after super.show(), once the window has been created.
        super.show();
        Window window = this.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window from the
        // bottom.
        attributes.gravity = 80;
        attributes.width = -1;
        attributes.height = -1;
        Window window2 = this.getWindow();
        Intrinsics.checkNotNull(window2);
        View view = window2.getDecorView();

        // Removes the decor padding so the content reaches the screen edges.
        view.setPadding(0, 0, 0, 0);
        Window window3 = this.getWindow();
        Intrinsics.checkNotNull(window3);
        window3.setAttributes(attributes);
    }

    public LifeSuggestionDialog(Context context) {
        super(context, ThemeRes.bottomDialog);
    }
}
