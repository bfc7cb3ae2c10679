/*
 * Gives typed access to the root LinearLayout of fragment_constellation_page and to its one
 * required child, the constellation list. inflate creates the tree and hands it to bind, which
 * looks the list up by ID and builds the binding.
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

public final class FragmentConstellationPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView constellationList;

    public FragmentConstellationPageBinding(@NonNull LinearLayout rootView,
                                            @NonNull RecyclerView constellationList) {
        this.rootView = rootView;
        this.constellationList = constellationList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentConstellationPageBinding bind(@NonNull View view) {
        // There is only one lookup, so any failure names constellation_list in the
        // NullPointerException message.
        int id = ViewIds.constellation_list;
        RecyclerView constellationList = ViewBindings.findChildViewById(view, id);
        if (constellationList != null) {
            // The cast requires the view passed to bind to be the LinearLayout root itself; the
            // list is searched only beneath it.
            return new FragmentConstellationPageBinding((LinearLayout) view, constellationList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentConstellationPageBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // There is no single-argument inflate in this class, so callers pass parent and
        // attachToParent explicitly. With attachToParent true, parent must be non-null, because
        // addView is called on it.
        View root = inflater.inflate(LayoutIds.fragment_constellation_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
