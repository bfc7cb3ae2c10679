/*
 * Gives typed access to the root LinearLayout of fragment_remind_add and to thirteen required
 * children: a button, three edit texts, three linear layouts, five text views and one plain view.
 * A caller gets an instance either from inflate, which builds the tree and passes it to bind, or
 * from bind on a tree it already holds. bind searches for the children one ID at a time and calls
 * the constructor only after all of them are found, so every field of a binding from bind is
 * non-null. A missing child ends in a NullPointerException that names it.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentRemindAddBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button remindButton;

    @NonNull
    public final EditText remindEditFirst;

    @NonNull
    public final EditText remindEditSecond;

    @NonNull
    public final EditText remindEditThird;

    @NonNull
    public final LinearLayout remindLayoutFirst;

    @NonNull
    public final LinearLayout remindLayoutSecond;

    @NonNull
    public final LinearLayout remindLayoutThird;

    @NonNull
    public final TextView remindTextFirst;

    @NonNull
    public final TextView remindTextSecond;

    @NonNull
    public final TextView remindTextThird;

    @NonNull
    public final TextView remindTextFourth;

    @NonNull
    public final TextView remindTextFifth;

    @NonNull
    public final View remindView;

    /**
     * Assigns each argument to its final field without any checks. Only bind guarantees the views
     * exist under the root, so direct callers must pass real, non-null views.
     */
    public FragmentRemindAddBinding(@NonNull LinearLayout rootView, @NonNull Button remindButton,
                                    @NonNull EditText remindEditFirst, @NonNull EditText remindEditSecond,
                                    @NonNull EditText remindEditThird, @NonNull LinearLayout remindLayoutFirst,
                                    @NonNull LinearLayout remindLayoutSecond, @NonNull LinearLayout remindLayoutThird,
                                    @NonNull TextView remindTextFirst, @NonNull TextView remindTextSecond,
                                    @NonNull TextView remindTextThird, @NonNull TextView remindTextFourth,
                                    @NonNull TextView remindTextFifth, @NonNull View remindView) {
        this.rootView = rootView;
        this.remindButton = remindButton;
        this.remindEditFirst = remindEditFirst;
        this.remindEditSecond = remindEditSecond;
        this.remindEditThird = remindEditThird;
        this.remindLayoutFirst = remindLayoutFirst;
        this.remindLayoutSecond = remindLayoutSecond;
        this.remindLayoutThird = remindLayoutThird;
        this.remindTextFirst = remindTextFirst;
        this.remindTextSecond = remindTextSecond;
        this.remindTextThird = remindTextThird;
        this.remindTextFourth = remindTextFourth;
        this.remindTextFifth = remindTextFifth;
        this.remindView = remindView;
    }

    /**
     * Returns the same LinearLayout that bind received, typed more narrowly than the View the
     * ViewBinding interface declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the button first, then the edits, layouts and texts in first-to-fifth order, and
     * remind_view last. Each lookup runs only if all earlier ones succeeded.
     */
    @NonNull
    public static FragmentRemindAddBinding bind(@NonNull View view) {
        // Example: if the button and remind_edit_first are found but remind_edit_second is
        // missing, id still holds remind_edit_second at the throw, so the message names that view
        // and no later ID is tried.
        int id = ViewIds.remind_button;
        Button remindButton = ViewBindings.findChildViewById(view, id);
        if (remindButton != null) {
            id = ViewIds.remind_edit_first;
            // The result is cast to EditText at this assignment. A view of another class under
            // remind_edit_first fails with ClassCastException, not with the missing-view message.
            EditText remindEditFirst = ViewBindings.findChildViewById(view, id);
            if (remindEditFirst != null) {
                id = ViewIds.remind_edit_second;
                EditText remindEditSecond = ViewBindings.findChildViewById(view, id);
                if (remindEditSecond != null) {
                    id = ViewIds.remind_edit_third;
                    EditText remindEditThird = ViewBindings.findChildViewById(view, id);
                    if (remindEditThird != null) {
                        id = ViewIds.remind_layout_first;
                        LinearLayout remindLayoutFirst = ViewBindings.findChildViewById(view, id);
                        if (remindLayoutFirst != null) {
                            id = ViewIds.remind_layout_second;
                            LinearLayout remindLayoutSecond = ViewBindings.findChildViewById(view, id);
                            if (remindLayoutSecond != null) {
                                id = ViewIds.remind_layout_third;
                                LinearLayout remindLayoutThird = ViewBindings.findChildViewById(view, id);
                                if (remindLayoutThird != null) {
                                    id = ViewIds.remind_text_first;
                                    TextView remindTextFirst = ViewBindings.findChildViewById(view, id);
                                    if (remindTextFirst != null) {
                                        id = ViewIds.remind_text_second;
                                        TextView remindTextSecond = ViewBindings.findChildViewById(view, id);
                                        if (remindTextSecond != null) {
                                            id = ViewIds.remind_text_third;
                                            TextView remindTextThird = ViewBindings.findChildViewById(view, id);
                                            if (remindTextThird != null) {
                                                id = ViewIds.remind_text_fourth;
                                                TextView remindTextFourth = ViewBindings.findChildViewById(view, id);
                                                if (remindTextFourth != null) {
                                                    id = ViewIds.remind_text_fifth;
                                                    TextView remindTextFifth = ViewBindings.findChildViewById(view, id);
                                                    if (remindTextFifth != null) {
                                                        id = ViewIds.remind_view;
                                                        View remindView = ViewBindings.findChildViewById(view, id);
                                                        if (remindView != null) {
                                                            // The root is cast to LinearLayout, so bind must
                                                            // receive the top view of fragment_remind_add
                                                            // itself.
                                                            return new FragmentRemindAddBinding((LinearLayout) view,
                                                                    remindButton, remindEditFirst, remindEditSecond,
                                                                    remindEditThird, remindLayoutFirst,
                                                                    remindLayoutSecond, remindLayoutThird,
                                                                    remindTextFirst, remindTextSecond, remindTextThird,
                                                                    remindTextFourth, remindTextFifth, remindView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the full success path returns
        // above. getResourceName converts the remembered integer ID into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRemindAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches the root to the parent; a given parent only supplies layout
        // params. When attachToParent is true, the root is added by hand, which needs parent to be
        // non-null, and then bind resolves the children of the new root.
        View root = inflater.inflate(LayoutIds.fragment_remind_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
