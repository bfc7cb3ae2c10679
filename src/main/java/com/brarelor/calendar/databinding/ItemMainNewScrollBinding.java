/*
 * Binds the item_main_new_scroll layout: a LinearLayout root holding a RecyclerView found by
 * ViewIds.scroll_recycler_view. inflate creates the view, adds it to parent only on request, and
 * then calls bind. bind returns a binding or throws a NullPointerException that names the missing
 * id's resource.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemMainNewScrollBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public ItemMainNewScrollBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemMainNewScrollBinding bind(@NonNull View rootView) {
        // The RecyclerView must sit below the root, since findChildViewById skips the root itself.
        int id = ViewIds.scroll_recycler_view;
        androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ItemMainNewScrollBinding((LinearLayout) rootView, recyclerView);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemMainNewScrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, parent must be non-null for the addView
        // below.
        View root = inflater.inflate(LayoutIds.item_main_new_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
