/*
 * Binds the item_calendar_hot_news layout: a ConstraintLayout root with one TextView found by
 * ViewIds.item_text. inflate creates the view, optionally adds it to parent, and passes it to
 * bind. bind either returns a binding holding both views or throws a NullPointerException naming
 * the missing id.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemCalendarHotNewsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView itemText;

    public ItemCalendarHotNewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @NonNull
    public static ItemCalendarHotNewsBinding bind(@NonNull View rootView) {
        // The text view must be a descendant of the root, because findChildViewById never matches
        // the root itself.
        int id = ViewIds.item_text;
        android.widget.TextView itemText = ViewBindings.findChildViewById(rootView, id);
        if (itemText != null) {
            return new ItemCalendarHotNewsBinding((ConstraintLayout) rootView, itemText);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemCalendarHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_calendar_hot_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
