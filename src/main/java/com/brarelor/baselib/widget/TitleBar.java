package com.brarelor.baselib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.quli.zstqt.R;

/**
 * Title bar with a back button, a title and a close button; taps are handed to the listener.
 */
public class TitleBar extends RelativeLayout {

    /** Hooks for the bar's taps; a screen implements the ones it offers. */
    public interface TitleBarListener {
        default void onBackClick() {
        }

        default void onCloseClick() {
        }

        default void onTitleClick() {
        }

        default void onLeftClick() {
        }
    }

    private TitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.base_lib_view_title, this, true);
        findViewById(R.id.title_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            }
        });
        findViewById(R.id.title_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick();
            }
        });
        findViewById(R.id.title_text).setOnClickListener(v -> {
            if (listener != null) {
                listener.onTitleClick();
            }
        });
    }

    public void setTitleBarListener(TitleBarListener listener) {
        this.listener = listener;
    }

    public void hideCloseButton() {
        findViewById(R.id.title_close).setVisibility(View.GONE);
    }
}
