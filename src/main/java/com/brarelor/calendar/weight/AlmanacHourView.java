/*
 * Builds a horizontal row of equally weighted cells from three parallel string arrays, one
 * inflated item per entry of hours, and colours the cell at the given position as selected.
 * setData rebuilds the whole row on every call, and getCurrentHourPosition reports the position
 * last passed in, even when setData added no cells.
 */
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

    /**
     * Horizontal orientation is what lets the zero-width, weight-1 cells split the row width
     * evenly.
     */
    public final void init() {
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * hours sets the cell count; hourNames and hourDescs may be shorter, and missing or empty entries leave the
     * inflated text as is.
     */
    public void setData(String[] hours, String[] hourNames, String[] hourDescs, int position) {
        // Returns before touching state, so the stored position and old cells stay as they were.
        if (getContext() == null) return;

        // The position is stored and old cells removed before the empty check, so empty input
        // leaves an empty row that still reports the new position.
        this.currentHourPosition = position;
        this.removeAllViews();

        // If any of the three arrays is null or empty, no cells are added.
        if (ArrayUtils.isEmpty(hours) || ArrayUtils.isEmpty(hourNames) || ArrayUtils.isEmpty(hourDescs)) {
            return;
        }

        for (int index = 0; index < hours.length; index++) {

            // Inflating with a null parent drops the item root's own layout params; they are
            // replaced below.
            View view = LayoutInflater.from(getContext()).inflate(LayoutIds.almanacHourItem, null);

            TextView hourText = view.findViewById(ViewIds.hourText);
            TextView hourNameText = view.findViewById(ViewIds.hourNameText);
            TextView hourDescText = view.findViewById(ViewIds.hourDescText);

            String hour = hours[index];
            if (!TextUtils.isEmpty(hour)) {
                hourText.setText(hour);
            }
            // Bounds check for the shorter arrays; e.g. 12 hours with 10 names leaves cells 10 and
            // 11 with their inflated name text.
            if (index < hourNames.length) {
                String hourName = hourNames[index];
                if (!TextUtils.isEmpty(hourName)) {
                    hourNameText.setText(hourName);
                }
            }

            if (index < hourDescs.length) {
                String hourDesc = hourDescs[index];
                if (!TextUtils.isEmpty(hourDesc)) {
                    hourDescText.setText(hourDesc);
                }
            }

            // A position outside 0..hours.length-1 leaves every cell unselected.
            hourText.setTextColor(getResources().getColor(index == position ? ColorRes2.selectedColor : ColorRes2.unselectedColor));
            hourNameText.setTextColor(getResources().getColor(index == position ? ColorRes2.selectedColor : ColorRes2.unselectedColor));
            hourDescText.setTextColor(getResources().getColor(index == position ? ColorRes2.selectedColor : ColorRes2.unselectedColor));

            // Zero width plus weight 1 gives each cell an equal share; with 12 hours each cell
            // gets one twelfth of the row.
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
