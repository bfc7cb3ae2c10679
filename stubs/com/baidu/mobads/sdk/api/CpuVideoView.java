package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the Baidu ad and content SDK (com.baidu.mobads.sdk.api), which no registry here
 * serves: the content feed's inline video player. It plays nothing: it shows the item's title on a
 * dark box, so no play status is ever reported.
 */
public class CpuVideoView extends TextView {

    public interface CpuVideoStatusListener {
        void playCompletion();

        void playError();

        void playPause();

        void playRenderingStart();

        void playResume();
    }

    public CpuVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF263238);
    }

    public void setVideoConfig(IBasicCPUData data) {
        setText(data.getTitle());
    }

    public void setCpuVideoStatusListener(CpuVideoStatusListener listener) {
    }
}
