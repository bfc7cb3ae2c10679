/*
 * Holds the two text views of a future-forecast tab inside a ConstraintLayout, created either from
 * the layout or from an existing root view. Both inflate overloads end in bind, which checks the
 * two children in order and throws an exception naming the first one not found.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIds;
import app.resid.ViewResIds;

public final class ItemWeatherFutureTabBinding implements ViewBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView secondText;

    public ItemWeatherFutureTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWeatherFutureTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attaching, so the root is returned detached for the
        // caller to place.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ItemWeatherFutureTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does so on request, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.itemWeatherFutureTab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherFutureTabBinding bind(@NonNull View rootView) {
        // If firstText is absent, the second lookup is skipped and the message names firstText's
        // id.
        int id = ViewResIds.firstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (firstText != null) {
            id = ViewResIds.secondText;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText != null) {
                return
                        new ItemWeatherFutureTabBinding((ConstraintLayout) rootView, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
