package com.brarelor.calendar.weight.timepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import resources.Colors;

/**
 * A row of tabs, one a name; a tap selects its tab and tells the listener.
 */
public class TabSelectorView extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    private OnTabSelectedListener listener;
    private int currentPosition;

    public TabSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabArray(List<String> names) {
        removeAllViews();
        for (int i = 0; i < names.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(names.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> {
                setCurrentPosition(position);
                if (listener != null) {
                    listener.onTabSelected(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentPosition(currentPosition);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /** Shows the tab as selected, without telling the listener. */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        int selected = getResources().getColor(Colors.tabSelected);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? selected : Color.GRAY);
        }
    }
}
