/*
 * Builds a news list fragment whose config is a NormalListConfig made from the host activity and
 * the placeId field inherited from NewsListFragment.
 */
package com.brarelor.ad.newapi;

import android.os.Bundle;

import com.brarelor.adshell.newapi.NewsListFragment;

import normallist.NormalListConfig;

import news.NewsConfig;

public class NormalNewListFragment extends NewsListFragment {


    /**
     * Place ids come first and channel ids second, each stored as a string argument under its own
     * key.
     */
    public static NormalNewListFragment newInstance( String placeIds, String channelIds) {
        Bundle bundle = new Bundle();
        bundle.putString("arg_channel_id", channelIds);
        bundle.putString("arg_place_id", placeIds);
        NormalNewListFragment fragment = new NormalNewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public NewsConfig createConfig() {
        return new NormalListConfig(getActivity(),placeId);
    }
}
