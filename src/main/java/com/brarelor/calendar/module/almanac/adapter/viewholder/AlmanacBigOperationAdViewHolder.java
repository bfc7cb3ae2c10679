/*
 * Holds the title text and icon image of a large operation entry in an almanac tab row. Both views
 * are looked up once by view ID when the holder is created, and clicks fall through to the base
 * holder's handling.
 */
package com.brarelor.calendar.module.almanac.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.ViewIds;
import com.brarelor.calendar.module.almanac.adapter.AlmanacTabAdapter;

public class AlmanacBigOperationAdViewHolder extends AlmanacTabAdapter.BaseAlmanacViewHolder {

    public TextView titleText;
    public ImageView iconImage;

    public AlmanacBigOperationAdViewHolder(@NonNull View itemView) {
        super(itemView);
        titleText = itemView.findViewById(ViewIds.operationTitleText);
        iconImage = itemView.findViewById(ViewIds.operationImage);
    }

    /**
     * Binding does not touch the title or icon, so they keep whatever was last set on the public
     * fields.
     */
    @Override
    public void bindData(AlmanacTabAdapter.AlmanacTabItem item, int position) {
        // no-op
    }

    @Override
    public void onItemClick(AlmanacTabAdapter.AlmanacTabItem item, int position) {
        super.onItemClick(item, position);
    }
}
