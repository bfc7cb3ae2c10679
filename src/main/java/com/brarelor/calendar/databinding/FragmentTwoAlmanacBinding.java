/*
 * Binds the fragment_two_almanac layout. inflate builds it and optionally adds it to a parent.
 * bind then finds two dividers, a TabLayout and a ViewPager2 under a ConstraintLayout root,
 * looking them up by ViewIds constants in that order. The first id that finds nothing is named in
 * a NullPointerException, so a returned binding has all four views.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentTwoAlmanacBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View divider2;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentTwoAlmanacBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
                                     @NonNull TabLayout tabLayout, @NonNull View divider2,
                                     @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.tabLayout = tabLayout;
        this.divider2 = divider2;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentTwoAlmanacBinding bind(@NonNull View rootView) {
        // id starts at almanac_divider_1 and is reassigned before each later search, so after a
        // failure it names the missing view. For example, a layout lacking almanac_view_pager
        // passes three checks and then reports that id.
        int id = ViewIds.almanac_divider_1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 != null) {
            id = ViewIds.almanac_tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = ViewIds.almanac_divider_2;
                View divider2 = ViewBindings.findChildViewById(rootView, id);
                if (divider2 != null) {
                    id = ViewIds.almanac_view_pager;
                    androidx.viewpager2.widget.ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                    if (viewPager != null) {
                        // The root is cast only after all four children are found; the cast throws
                        // ClassCastException if the root is not a ConstraintLayout.
                        return new FragmentTwoAlmanacBinding((ConstraintLayout) rootView, divider1, tabLayout,
                                divider2, viewPager);
                    }
                }
            }
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    @NonNull
    public static FragmentTwoAlmanacBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached. When attachToParent is true, parent must be non-null for
        // the addView that follows.
        View root = inflater.inflate(LayoutIds.fragment_two_almanac, parent, false);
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
