/*
 * Gives typed access to the root LinearLayout of the activity_yi_ji_query layout and to thirteen
 * required children: a header image, two query images, three query layouts, a query list, five
 * query texts and a spacer view. A caller gets an instance either from inflate, which creates the
 * tree and passes it on, or from bind on a tree it already holds. bind resolves every child by ID
 * before it calls the constructor, so a binding returned by bind holds no null field. A missing
 * child ends in a NullPointerException that names it. The fields are final and are set once.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityYiJiQueryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final ImageView queryImageFirst;

    @NonNull
    public final ImageView queryImageSecond;

    @NonNull
    public final LinearLayout queryLayoutFirst;

    @NonNull
    public final LinearLayout queryLayoutSecond;

    @NonNull
    public final LinearLayout queryLayoutThird;

    @NonNull
    public final RecyclerView queryList;

    @NonNull
    public final TextView queryTextFirst;

    @NonNull
    public final TextView queryTextSecond;

    @NonNull
    public final TextView queryTextThird;

    @NonNull
    public final TextView queryTextFourth;

    @NonNull
    public final TextView queryTextFifth;

    @NonNull
    public final View spacerView;

    /**
     * Stores the views as given, without checking them. bind is the path that ensures each
     * argument was found under the root, so a caller that builds an instance directly must supply
     * the same non-null views itself.
     */
    public ActivityYiJiQueryBinding(@NonNull LinearLayout rootView,
                                    @NonNull ImageView headerImage,
                                    @NonNull ImageView queryImageFirst,
                                    @NonNull ImageView queryImageSecond,
                                    @NonNull LinearLayout queryLayoutFirst,
                                    @NonNull LinearLayout queryLayoutSecond,
                                    @NonNull LinearLayout queryLayoutThird,
                                    @NonNull RecyclerView queryList,
                                    @NonNull TextView queryTextFirst,
                                    @NonNull TextView queryTextSecond,
                                    @NonNull TextView queryTextThird,
                                    @NonNull TextView queryTextFourth,
                                    @NonNull TextView queryTextFifth,
                                    @NonNull View spacerView) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.queryImageFirst = queryImageFirst;
        this.queryImageSecond = queryImageSecond;
        this.queryLayoutFirst = queryLayoutFirst;
        this.queryLayoutSecond = queryLayoutSecond;
        this.queryLayoutThird = queryLayoutThird;
        this.queryList = queryList;
        this.queryTextFirst = queryTextFirst;
        this.queryTextSecond = queryTextSecond;
        this.queryTextThird = queryTextThird;
        this.queryTextFourth = queryTextFourth;
        this.queryTextFifth = queryTextFifth;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the thirteen child IDs in a fixed order, from the header image first to the spacer
     * view last. Each lookup is nested inside the success of the previous one, so the first null
     * stops any further searching.
     */
    @NonNull
    public static ActivityYiJiQueryBinding bind(@NonNull View view) {
        // Example: if the header image and both query images are found but query_layout_first is
        // not, id still holds query_layout_first when control falls out of the nested ifs, and
        // that name goes into the message.
        int id = ViewIds.header_image;
        ImageView headerImage = ViewBindings.findChildViewById(view, id);
        if (headerImage != null) {
            id = ViewIds.query_image_first;
            ImageView queryImageFirst = ViewBindings.findChildViewById(view, id);
            if (queryImageFirst != null) {
                id = ViewIds.query_image_second;
                ImageView queryImageSecond = ViewBindings.findChildViewById(view, id);
                if (queryImageSecond != null) {
                    id = ViewIds.query_layout_first;
                    LinearLayout queryLayoutFirst = ViewBindings.findChildViewById(view, id);
                    if (queryLayoutFirst != null) {
                        id = ViewIds.query_layout_second;
                        LinearLayout queryLayoutSecond = ViewBindings.findChildViewById(view, id);
                        if (queryLayoutSecond != null) {
                            id = ViewIds.query_layout_third;
                            LinearLayout queryLayoutThird = ViewBindings.findChildViewById(view, id);
                            if (queryLayoutThird != null) {
                                id = ViewIds.query_list;
                                // findChildViewById returns the view that carries the ID, cast to
                                // the expected type at this assignment. A layout that puts another
                                // view class under query_list therefore fails with
                                // ClassCastException, not with null.
                                RecyclerView queryList = ViewBindings.findChildViewById(view, id);
                                if (queryList != null) {
                                    id = ViewIds.query_text_first;
                                    TextView queryTextFirst = ViewBindings.findChildViewById(view, id);
                                    if (queryTextFirst != null) {
                                        id = ViewIds.query_text_second;
                                        TextView queryTextSecond = ViewBindings.findChildViewById(view, id);
                                        if (queryTextSecond != null) {
                                            id = ViewIds.query_text_third;
                                            TextView queryTextThird = ViewBindings.findChildViewById(view, id);
                                            if (queryTextThird != null) {
                                                id = ViewIds.query_text_fourth;
                                                TextView queryTextFourth = ViewBindings.findChildViewById(view, id);
                                                if (queryTextFourth != null) {
                                                    id = ViewIds.query_text_fifth;
                                                    TextView queryTextFifth = ViewBindings.findChildViewById(view, id);
                                                    if (queryTextFifth != null) {
                                                        id = ViewIds.spacer_view;
                                                        View spacerView = ViewBindings.findChildViewById(view, id);
                                                        if (spacerView != null) {
                                                            // The root is cast to LinearLayout, so bind needs
                                                            // the top view of this layout and not one of its
                                                            // descendants.
                                                            return new ActivityYiJiQueryBinding((LinearLayout) view, headerImage, queryImageFirst, queryImageSecond, queryLayoutFirst, queryLayoutSecond, queryLayoutThird, queryList, queryTextFirst, queryTextSecond, queryTextThird, queryTextFourth, queryTextFifth, spacerView);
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
        // Reached only after a failed lookup, because every success path returns above.
        // getResourceName turns the stored integer into the full resource name shown in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityYiJiQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYiJiQueryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the root is added with
        // addView afterwards, which requires parent to be non-null; bind then runs on the same
        // root either way.
        View root = inflater.inflate(LayoutIds.activity_yi_ji_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
