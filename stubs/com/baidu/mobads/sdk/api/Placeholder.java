package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the placeholder picture and view its ads and feed items show.
 */
final class Placeholder {

    /** A small solid grey PNG, as a data URL that Glide loads without a network. */
    static final String IMAGE_URL = "data:image/png;base64,"
            + "iVBORw0KGgoAAAANSUhEUgAAAAQAAAADCAIAAAA7ljmRAAAAEUlEQVR4nGPYsO8oHDHg5AAAAecaZWLErKIAAAAASUVORK5CYII=";

    private Placeholder() {
    }

    /** A grey box with the given label. */
    static TextView box(Context context, String label) {
        TextView box = new TextView(context);
        box.setText(label);
        box.setGravity(Gravity.CENTER);
        box.setTextColor(Color.BLACK);
        box.setBackgroundColor(0xFFB0BEC5);
        box.setMinHeight((int) (200 * context.getResources().getDisplayMetrics().density));
        return box;
    }
}
