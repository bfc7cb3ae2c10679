/*
 * Binds the feedback screen layout. It inflates or receives a LinearLayout root, looks up six
 * required child views by ID and exposes them as final fields. Both inflate methods end in bind,
 * which throws if any child is missing, so a returned binding always holds non-null views.
 */
package com.brarelor.baselib.databinding;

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

import com.brarelor.baselib.widget.TitleBar;

import res.ViewIds;
import res.LayoutIds;

public final class BaseLibActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final EditText contactInput;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View divider;

    /**
     * Stores the given views as they are; unlike bind, it looks nothing up and checks nothing.
     */
    public BaseLibActivityFeedbackBinding(@NonNull LinearLayout rootLayout,
            @NonNull Button submitButton, @NonNull EditText contentInput,
            @NonNull EditText contactInput, @NonNull TitleBar titleBar,
            @NonNull TextView descText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.contentInput = contentInput;
        this.contactInput = contactInput;
        this.titleBar = titleBar;
        this.descText = descText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BaseLibActivityFeedbackBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup, so when a lookup fails and breaks out of the labeled
        // block, id still holds the missing view's ID for the error message.
        int id;
        missingId: {
            // Views are checked in this order and the first absent one is reported; if both
            // content_input and title_bar were missing, only content_input would be named.
            id = ViewIds.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = ViewIds.content_input;
            EditText contentInput = ViewBindings.findChildViewById(rootView, id);
            if (contentInput == null) {
                break missingId;
            }

            id = ViewIds.contact_input;
            EditText contactInput = ViewBindings.findChildViewById(rootView, id);
            if (contactInput == null) {
                break missingId;
            }

            id = ViewIds.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = ViewIds.desc_text;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ViewIds.feedback_divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so a root of another type throws
            // ClassCastException even when every child was found.
            return new BaseLibActivityFeedbackBinding((LinearLayout) rootView, submitButton,
                    contentInput, contactInput, titleBar, descText, divider);
        }
        // getResourceName turns the numeric ID into its resource name so the exception text names
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static BaseLibActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLibActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout parameters, then
        // attaches by hand; attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(LayoutIds.base_lib_activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
