/*
 * Pages news fragments supplied by the caller, taking tab titles from a parallel list.
 */
package com.brarelor.calendar.module.calendar.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public NewsViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the current page's fragment reaches the resumed state; the
        // other pages stop at started.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (null == titles) {
            return "";
        }
        // The titles list may be shorter than the fragments list. With three titles, position 3
        // returns an empty string instead of throwing.
        if (position > titles.size() - 1) {
            return "";
        }
        return titles.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments != null ? fragments.get(position) : null;
    }
}
