/*
 * Holds the views of the add-city list's bottom item, which is a ConstraintLayout with two text
 * views. The holder is built either by inflating the layout or by looking up the children of an
 * existing root. inflate creates the view unattached and then calls bind, which checks each
 * required child in turn and fails if one is absent.
 */
package com.brarelor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resid.LayoutIds;
import app.resid.ViewResIds;

public final class ItemWeatherAddCityBottomBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView leftText;
    @NonNull
    public final AppCompatTextView rightText;

    public ItemWeatherAddCityBottomBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView leftText, @NonNull AppCompatTextView rightText) {
        this.rootView = rootView;
        this.leftText = leftText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemWeatherAddCityBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the view; addView attaches it instead,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.itemWeatherAddCityBottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherAddCityBottomBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception below names the first child that
        // was not found. The root itself is cast to ConstraintLayout without a check.
        int id = ViewResIds.leftText;
        AppCompatTextView leftText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (leftText != null) {
            id = ViewResIds.rightText;
            AppCompatTextView rightText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (rightText != null) {
                return
                        new ItemWeatherAddCityBottomBinding((ConstraintLayout) rootView, leftText, rightText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
