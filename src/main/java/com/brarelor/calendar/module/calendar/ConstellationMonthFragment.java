/*
 * Fragment that shows a fixed monthly horoscope layout. onCreate reads two optional string
 * arguments into fields, and onCreateView only inflates the layout.
 */
package com.brarelor.calendar.module.calendar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.resources.LayoutIds;

/**
 * 星座每月
 *
 */
public class ConstellationMonthFragment extends Fragment {
    public String firstParam;
    public String secondParam;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields stay null when the fragment was created without arguments.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(LayoutIds.fragmentConstellationMonth, container, false);
    }
}
