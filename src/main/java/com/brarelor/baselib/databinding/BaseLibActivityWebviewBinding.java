/*
 * Binds the web-view screen layout: a LinearLayout root plus five required children (a content
 * frame, two images, a divider and a title text), looked up by ID and kept in final fields. Each
 * inflate path funnels into bind, so a binding is returned only when every child was found.
 */
package com.brarelor.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.ViewIds;
import res.LayoutIds;

public final class BaseLibActivityWebviewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatImageView actionImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    /**
     * Assigns the references without checking them; bind is the path that verifies the views
     * exist.
     */
    public BaseLibActivityWebviewBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView iconImage,
            @NonNull AppCompatImageView actionImage, @NonNull View divider,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.actionImage = actionImage;
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseLibActivityWebviewBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = ViewIds.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = ViewIds.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // actionImage is looked up as an AppCompatImageView, so the view with this ID must be
            // of that type or a subclass.
            id = ViewIds.action_image;
            AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = ViewIds.webview_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ViewIds.webview_title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Casting the root to LinearLayout requires the layout's top-level view to be one.
            return new BaseLibActivityWebviewBinding((LinearLayout) rootView, contentFrame,
                    iconImage, actionImage, divider, titleText);
        }
        // Reaching here means a break fired, and the exception message carries the resource name
        // of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseLibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards only when asked, which keeps the
        // parent's layout parameters while letting bind run either way; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.base_lib_activity_webview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
