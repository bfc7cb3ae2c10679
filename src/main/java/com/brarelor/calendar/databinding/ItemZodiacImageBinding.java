/*
 * Binds the item_zodiac_image layout: a RelativeLayout root and an ImageView found by
 * ViewIds.zodiac_image. The root is also exposed as layoutRoot. inflate builds the view,
 * optionally adds it to parent, and calls bind. bind throws a NullPointerException naming
 * zodiac_image if that view is absent.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemZodiacImageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView zodiacImage;

    /**
     * In instances built by bind, this is the same object as rootView, so changes made through
     * either field affect one view.
     */
    @NonNull
    public final RelativeLayout layoutRoot;

    public ItemZodiacImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView zodiacImage,
                                  @NonNull RelativeLayout layoutRoot) {
        this.rootView = rootView;
        this.zodiacImage = zodiacImage;
        this.layoutRoot = layoutRoot;
    }

    @NonNull
    public static ItemZodiacImageBinding bind(@NonNull View rootView) {
        int id = ViewIds.zodiac_image;
        android.widget.ImageView zodiacImage = ViewBindings.findChildViewById(rootView, id);
        // The image must be a descendant of the root, because findChildViewById does not test the
        // root itself.
        if (zodiacImage != null) {
            // The root view is bound a second time as layoutRoot
            RelativeLayout layoutRoot = (RelativeLayout) rootView;
            // The constructor's first and third arguments are one object. The preceding cast
            // throws ClassCastException if the root is not a RelativeLayout.
            return new ItemZodiacImageBinding(layoutRoot, zodiacImage,
                    layoutRoot);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemZodiacImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_zodiac_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
