/*
 * Shows a dialog with two image options, each of which stores a calendar choice through AppConfig
 * and closes the dialog; a tap on the root layout just closes it. onCreate inflates the layout,
 * looks up the three views and then wires their click handlers, so the view fields are set only
 * after onCreate has run.
 */
package com.brarelor.calendar.module.calendar.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import config.AppConfig;

public class CalendarSelectDialog extends Dialog {

    public RelativeLayout rootLayout;
    public ImageView ivOptionOne, ivOptionTwo;

    public CalendarSelectDialog(@NonNull Context context) {
        super(context, StringIds.dialogStyle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialogCalendarSelect);

        // The lookups must come before bindListeners, because it dereferences all three fields to
        // attach the listeners.
        rootLayout = findViewById(ViewIds.rootLayout);
        ivOptionOne = findViewById(ViewIds.ivOptionOne);
        ivOptionTwo = findViewById(ViewIds.ivOptionTwo);
        bindListeners();
        setFullScreen();
    }

    public final void setFullScreen() {

        // Width and height are written onto the LayoutParams object returned by getAttributes.
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.width = ViewGroup.LayoutParams.MATCH_PARENT;

        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public final void bindListeners() {
        rootLayout.setOnClickListener(this::onRootClick);
        ivOptionTwo.setOnClickListener(this::onOptionTwoClick);
        ivOptionOne.setOnClickListener(this::onOptionOneClick);
    }

    private void onRootClick(View view) {
        dismiss();
    }

    /**
     * The dialog is dismissed before the choice is stored. Option one stores 1 and option two
     * stores 2.
     */
    private void onOptionOneClick(View view) {
        dismiss();
        AppConfig.getInstance().selectCalendar(1);
    }

    private void  onOptionTwoClick(View view) {
        dismiss();
        AppConfig.getInstance().selectCalendar(2);
    }
}
