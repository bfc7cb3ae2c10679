/*
 * Gives typed access to the root RelativeLayout of fragment_new and to its text, progress bar and
 * list. inflate builds the tree and passes it to bind, which finds the children by ID in the order
 * text, progress, list and throws a NullPointerException that names the first one absent.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentNewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView newText;

    @NonNull
    public final ProgressBar newProgress;

    @NonNull
    public final RecyclerView newList;

    public FragmentNewBinding(@NonNull RelativeLayout rootView,
                              @NonNull AppCompatTextView newText,
                              @NonNull ProgressBar newProgress,
                              @NonNull RecyclerView newList) {
        this.rootView = rootView;
        this.newText = newText;
        this.newProgress = newProgress;
        this.newList = newList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNewBinding bind(@NonNull View view) {
        // If new_text is present but new_progress is not, id keeps new_progress and the message
        // names it; new_list is then never searched.
        int id = ViewIds.new_text;
        AppCompatTextView newText = ViewBindings.findChildViewById(view, id);
        if (newText != null) {
            id = ViewIds.new_progress;
            ProgressBar newProgress = ViewBindings.findChildViewById(view, id);
            if (newProgress != null) {
                id = ViewIds.new_list;
                RecyclerView newList = ViewBindings.findChildViewById(view, id);
                if (newList != null) {
                    // The cast needs the view given to bind to be the RelativeLayout root of this
                    // layout, not a child of it.
                    return new FragmentNewBinding((RelativeLayout) view, newText, newProgress, newList);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only for layout params during inflation. The root is attached
        // afterwards when attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
