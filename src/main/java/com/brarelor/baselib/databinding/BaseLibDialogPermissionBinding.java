/*
 * Binds the permission dialog layout: a ConstraintLayout root holding a realtime blur view, title
 * and message texts, and confirm and cancel texts, all required. The inflate method hands the
 * inflated root to bind, which finds each child by ID and either builds the binding or throws,
 * naming the first missing view.
 */
package com.brarelor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import res.ViewIds;
import res.LayoutIds;

public final class BaseLibDialogPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RealtimeBlurView blurView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final AppCompatTextView cancelText;

    /**
     * Keeps the references as given; no existence or type check happens here.
     */
    public BaseLibDialogPermissionBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull RealtimeBlurView blurView, @NonNull TextView titleText,
            @NonNull TextView messageText, @NonNull TextView confirmText,
            @NonNull AppCompatTextView cancelText) {
        this.rootLayout = rootLayout;
        this.blurView = blurView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseLibDialogPermissionBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after any break, it holds the ID of the view not
        // found.
        int id;
        missingId: {
            // Lookup order decides which ID is reported: if blur_view and cancel_text are both
            // missing, the error names blur_view.
            id = ViewIds.blur_view;
            RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = ViewIds.permission_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.permission_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = ViewIds.confirm_text;
            TextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = ViewIds.cancel_text;
            // The cancel view is typed AppCompatTextView, unlike the other texts, so the view with
            // cancel_text must be that class or a subclass.
            AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            // All five children exist at this point; the root is cast to ConstraintLayout.
            return new BaseLibDialogPermissionBinding((ConstraintLayout) rootView, blurView,
                    titleText, messageText, confirmText, cancelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseLibDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added to parent only when attachToParent is true; that case
        // needs a non-null parent.
        View root = inflater.inflate(LayoutIds.base_lib_dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
