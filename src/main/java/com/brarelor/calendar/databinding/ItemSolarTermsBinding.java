/*
 * Binds the item_solar_terms layout: a ConstraintLayout root with two TextViews found by
 * ViewIds.solar_term_text and ViewIds.item_text, checked in that order. ViewIds.item_text is the
 * same constant ItemCalendarHotNewsBinding looks up. inflate creates the view, optionally attaches
 * it, and calls bind. bind returns a full binding or throws a NullPointerException naming the
 * first id that found nothing.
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

public final class ItemSolarTermsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView solarTermText;

    @NonNull
    public final TextView itemText;

    public ItemSolarTermsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView solarTermText, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.solarTermText = solarTermText;
        this.itemText = itemText;
    }

    @NonNull
    public static ItemSolarTermsBinding bind(@NonNull View rootView) {
        // id is reassigned before each search, so the error names the view that was missing. If
        // solar_term_text is present but item_text is not, id ends at ViewIds.item_text and that
        // resource is reported.
        int id;
        id = ViewIds.solar_term_text;
        android.widget.TextView solarTermText = ViewBindings.findChildViewById(rootView, id);
        if (solarTermText != null) {
            id = ViewIds.item_text;
            android.widget.TextView itemText = ViewBindings.findChildViewById(rootView, id);
            if (itemText != null) {
                // The root is cast only after both children are found, and the cast throws
                // ClassCastException if the root is not a ConstraintLayout.
                return new ItemSolarTermsBinding((ConstraintLayout) rootView, solarTermText, itemText);
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static ItemSolarTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_solar_terms, parent, false);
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
