/*
 * Binds the item_mine_dream_text layout: a FrameLayout root whose child TextView is found by
 * ViewIds.dream_text. inflate builds the view, attaches it to parent only when asked, and calls
 * bind. bind either returns both views or throws a NullPointerException naming the missing
 * resource.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemMineDreamTextBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView dreamText;

    public ItemMineDreamTextBinding(@NonNull FrameLayout rootView, @NonNull TextView dreamText) {
        this.rootView = rootView;
        this.dreamText = dreamText;
    }

    @NonNull
    public static ItemMineDreamTextBinding bind(@NonNull View rootView) {
        // The text view must be a descendant of the root, because findChildViewById does not test
        // the root itself.
        int id = ViewIds.dream_text;
        android.widget.TextView dreamText = ViewBindings.findChildViewById(rootView, id);
        if (dreamText != null) {
            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ItemMineDreamTextBinding((FrameLayout) rootView, dreamText);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemMineDreamTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_mine_dream_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
