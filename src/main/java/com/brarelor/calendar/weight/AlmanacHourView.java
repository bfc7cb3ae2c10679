package com.brarelor.calendar.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ArrayUtils;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Horizontal row of hour cells; the cell at the given position is highlighted.
 */
public class AlmanacHourView extends LinearLayout {

    public int currentHourPosition = 0;

    public AlmanacHourView(Context context) {
        super(context);
        init();
    }

    public AlmanacHourView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * h sets the cell count; hN and hD may be shorter, and missing or empty entries leave the
     * inflated text as is.
     */
    public void setData(String[] h, String[] hN, String[] hD, int position) {
        if (getContext() == null) return;

        this.currentHourPosition = position;
        // Views are cleared before the input check, so invalid input leaves the row empty rather
        // than stale.
        this.removeAllViews();

        // If any of the three arrays is null or empty, no cells are added.
        if (ArrayUtils.isEmpty(h) || ArrayUtils.isEmpty(hN) || ArrayUtils.isEmpty(hD)) {
            return;
        }

        for (int mPosition = 0; mPosition < h.length; mPosition++) {

            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.almanacHourItem, null);

            TextView mH = view.findViewById(ViewIds.hourText);
            TextView mHN = view.findViewById(ViewIds.hourNameText);
            TextView mHD = view.findViewById(ViewIds.hourDescText);

            String strH = h[mPosition];
            if (!TextUtils.isEmpty(strH)) {
                mH.setText(strH);
            }
            if (mPosition < hN.length) {
                String strHN = hN[mPosition];
                if (!TextUtils.isEmpty(strHN)) {
                    mHN.setText(strHN);
                }
            }

            if (mPosition < hD.length) {
                String strHD = hD[mPosition];
                if (!TextUtils.isEmpty(strHD)) {
                    mHD.setText(strHD);
                }
            }

            // A position outside 0..h.length-1 leaves every cell unselected.
            mH.setTextColor(getResources().getColor(mPosition == position ? ColorRes2.selectedColor : ColorRes2.unselectedColor));
            mHN.setTextColor(getResources().getColor(mPosition == position ? ColorRes2.selectedColor : ColorRes2.unselectedColor));
            mHD.setTextColor(getResources().getColor(mPosition == position ? ColorRes2.selectedColor : ColorRes2.unselectedColor));

            // Zero width with weight 1 splits the row equally among all cells.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);

            addView(view);

        }
    }

    public int getCurrentHourPosition() {
        return currentHourPosition;
    }
}
