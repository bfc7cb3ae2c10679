/*
 * Gives typed access to the root ConstraintLayout of the activity_zodiac_query layout and to its
 * back text, list and title text. inflate creates the tree and passes it to bind, which checks the
 * three IDs in the order back, list, title and only then calls the constructor.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding for activity_zodiac_query: back button, title and list, all required.
 */
public final class ActivityZodiacQueryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView zodiacQueryBack;

    @NonNull
    public final RecyclerView zodiacQueryList;

    @NonNull
    public final TextView zodiacQueryTitle;

    /**
     * The constructor does not check its arguments; bind is the path that ensures each view was
     * actually found.
     */
    public ActivityZodiacQueryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView zodiacQueryBack,
            @NonNull RecyclerView zodiacQueryList, @NonNull TextView zodiacQueryTitle) {
        this.rootView = rootView;
        this.zodiacQueryBack = zodiacQueryBack;
        this.zodiacQueryList = zodiacQueryList;
        this.zodiacQueryTitle = zodiacQueryTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityZodiacQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityZodiacQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here. Attaching is done separately
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.activity_zodiac_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityZodiacQueryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the ID it just
        // searched for; for example, a missing title leaves id at zodiac_query_title. Only a
        // complete set of finds reaches the return inside the block.
        missingId: {
            id = ViewIds.zodiac_query_back;
            TextView zodiacQueryBack = ViewBindings.findChildViewById(rootView, id);
            if (zodiacQueryBack == null) {
                break missingId;
            }

            id = ViewIds.zodiac_query_list;
            RecyclerView zodiacQueryList = ViewBindings.findChildViewById(rootView, id);
            if (zodiacQueryList == null) {
                break missingId;
            }

            id = ViewIds.zodiac_query_title;
            TextView zodiacQueryTitle = ViewBindings.findChildViewById(rootView, id);
            if (zodiacQueryTitle == null) {
                break missingId;
            }

            return new ActivityZodiacQueryBinding((ConstraintLayout) rootView, zodiacQueryBack,
                    zodiacQueryList, zodiacQueryTitle);
        }
        // This String named missingId shares its name with the label but is a separate variable;
        // it holds the resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
