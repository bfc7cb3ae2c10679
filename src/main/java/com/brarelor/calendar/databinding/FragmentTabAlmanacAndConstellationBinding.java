/*
 * Gives typed access to the root LinearLayout of fragment_tab_almanac_and_constellation and to its
 * two images, a Material TabLayout, a ViewPager and a spacer view. inflate builds the tree and
 * hands it to bind, which looks up the five children by ID in order and fails with a
 * NullPointerException that names the first one missing.
 */
package com.brarelor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentTabAlmanacAndConstellationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView tabImageFirst;

    @NonNull
    public final ImageView tabImageSecond;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is the androidx ViewPager class, not ViewPager2, so a layout that places a ViewPager2
     * under view_pager fails the typed assignment in bind.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View spacerView;

    public FragmentTabAlmanacAndConstellationBinding(@NonNull LinearLayout rootView,
                                                     @NonNull ImageView tabImageFirst,
                                                     @NonNull ImageView tabImageSecond,
                                                     @NonNull TabLayout tabLayout,
                                                     @NonNull ViewPager viewPager,
                                                     @NonNull View spacerView) {
        this.rootView = rootView;
        this.tabImageFirst = tabImageFirst;
        this.tabImageSecond = tabImageSecond;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.spacerView = spacerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabAlmanacAndConstellationBinding bind(@NonNull View view) {
        // id follows each lookup. If both images and the tab layout are found but view_pager is
        // not, the exception names view_pager, and spacer_view is never searched.
        int id = ViewIds.tab_image_first;
        ImageView tabImageFirst = ViewBindings.findChildViewById(view, id);
        if (tabImageFirst != null) {
            id = ViewIds.tab_image_second;
            ImageView tabImageSecond = ViewBindings.findChildViewById(view, id);
            if (tabImageSecond != null) {
                id = ViewIds.tab_layout;
                TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
                if (tabLayout != null) {
                    id = ViewIds.view_pager;
                    ViewPager viewPager = ViewBindings.findChildViewById(view, id);
                    if (viewPager != null) {
                        id = ViewIds.spacer_view;
                        View spacerView = ViewBindings.findChildViewById(view, id);
                        if (spacerView != null) {
                            // The cast needs the view passed to bind to be this layout's
                            // LinearLayout root; the five children are found only beneath it.
                            return new FragmentTabAlmanacAndConstellationBinding((LinearLayout) view, tabImageFirst,
                                    tabImageSecond, tabLayout, viewPager, spacerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentTabAlmanacAndConstellationBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent) {
        // attachToRoot is false, so a given parent only supplies layout params. The separate
        // addView that follows runs only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.fragment_tab_almanac_and_constellation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
