package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ByteDance (Pangle) ad SDK, which no registry here serves: the plain view its
 * placeholder ads show.
 */
final class PlaceholderAd {

    private PlaceholderAd() {
    }

    /** A solid grey box labelled 广告, of the given size in dp (0 leaves it to the parent). */
    static FrameLayout box(Context context, float widthDp, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout box = new FrameLayout(context);
        box.setBackgroundColor(0xFFB0BEC5);
        box.setLayoutParams(new FrameLayout.LayoutParams(
                widthDp > 0 ? (int) (widthDp * density) : FrameLayout.LayoutParams.MATCH_PARENT,
                heightDp > 0 ? (int) (heightDp * density) : FrameLayout.LayoutParams.WRAP_CONTENT));
        box.setMinimumHeight((int) (60 * density));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.BLACK);
        box.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return box;
    }

    /** A labelled button in the box's top right corner. */
    static TextView corner(FrameLayout box, String text) {
        TextView button = new TextView(box.getContext());
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setBackgroundColor(0xFF455A64);
        int padding = (int) (6 * box.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        box.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }
}
