/*
 * Binds the blur loading dialog layout, a ConstraintLayout root with a required icon image and
 * message text. Only the three-argument inflate exists, and it ends in bind, which either returns
 * a complete binding or throws.
 */
package com.brarelor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class BaseLibDialogBlurLoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView messageText;

    public BaseLibDialogBlurLoadingBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView iconImage, @NonNull TextView messageText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseLibDialogBlurLoadingBinding bind(@NonNull View rootView) {
        // Each lookup writes its ID here first, so a failed lookup leaves the missing view's ID
        // for the error; the icon is checked before the message text.
        int id;
        missingId: {
            id = ViewIds.loading_icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.loading_message_text;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new BaseLibDialogBlurLoadingBinding((ConstraintLayout) rootView, iconImage,
                    messageText);
        }
        // Converts the ID to its resource name for a readable NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseLibDialogBlurLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; it is added to parent only when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutIds.base_lib_dialog_blur_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
