/*
 * Gives typed access to the root LinearLayout of the activity_yi_ji_hour layout and to its header
 * image, hour list and spacer view. inflate builds the view tree and hands it to bind, which finds
 * each child by ID and passes them all to the constructor. A missing child makes bind throw a
 * NullPointerException that names its ID.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityYiJiHourBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final RecyclerView hourList;

    @NonNull
    public final View spacerView;

    public ActivityYiJiHourBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView headerImage,
                                   @NonNull RecyclerView hourList,
                                   @NonNull View spacerView) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.hourList = hourList;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYiJiHourBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup returns null it still holds that
        // ID for the message below; if header_image and hour_list are found but spacer_view is
        // not, the exception names spacer_view.
        int id = ViewIds.header_image;
        ImageView headerImage = ViewBindings.findChildViewById(view, id);
        if (headerImage != null) {
            id = ViewIds.hour_list;
            RecyclerView hourList = ViewBindings.findChildViewById(view, id);
            if (hourList != null) {
                id = ViewIds.spacer_view;
                View spacerView = ViewBindings.findChildViewById(view, id);
                if (spacerView != null) {
                    // The cast needs the passed view itself to be a LinearLayout, as the root of
                    // this layout is, while the lookups above search only beneath it.
                    return new ActivityYiJiHourBinding((LinearLayout) view, headerImage, hourList, spacerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityYiJiHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYiJiHourBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies the root's layout params.
        // Attaching is done on the next lines, and they need a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_yi_ji_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
