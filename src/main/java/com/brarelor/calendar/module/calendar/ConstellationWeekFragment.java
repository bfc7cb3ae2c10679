/*
 * Inflates the weekly fortune layout and returns it without binding any data to it. onCreate
 * copies two optional string arguments into public fields when arguments are present; otherwise
 * both fields stay null.
 */
package com.brarelor.calendar.module.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

/**
 * A simple {@link Fragment} subclass.
 */
public class ConstellationWeekFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public String mParam1;
    public String mParam2;

    public ConstellationWeekFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only string values under these two keys are read; a missing key yields null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root =  inflater.inflate(LayoutIds.layout_constellation_week, container, false);


        return root;
    }
}
