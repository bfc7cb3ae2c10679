package com.bytedance.sdk.dp;

import android.graphics.Typeface;

/**
 * Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp), which no registry here serves: the
 * settings of a text chain; the stand-in keeps the colours and title style, which its placeholder
 * line uses.
 */
public class DPWidgetTextChainParams {

    int backgroundColor;
    int titleTextColor = 0xFF222222;
    float titleTextSize = 14f;
    Typeface titleTypeface = Typeface.DEFAULT;

    public static DPWidgetTextChainParams obtain() {
        return new DPWidgetTextChainParams();
    }

    public DPWidgetTextChainParams articleLevel(DPArticleLevel level) {
        return this;
    }

    public DPWidgetTextChainParams componentPosition(DPComponentPosition position) {
        return this;
    }

    public DPWidgetTextChainParams animationDuration(long millis) {
        return this;
    }

    public DPWidgetTextChainParams backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public DPWidgetTextChainParams iconHeight(int height) {
        return this;
    }

    public DPWidgetTextChainParams iconWidth(int width) {
        return this;
    }

    public DPWidgetTextChainParams showDuration(long millis) {
        return this;
    }

    public DPWidgetTextChainParams showIcon(boolean show) {
        return this;
    }

    public DPWidgetTextChainParams showWatch(boolean show) {
        return this;
    }

    public DPWidgetTextChainParams titleTextColor(int color) {
        this.titleTextColor = color;
        return this;
    }

    public DPWidgetTextChainParams titleTextSize(float sizeSp) {
        this.titleTextSize = sizeSp;
        return this;
    }

    public DPWidgetTextChainParams titleTypeface(Typeface typeface) {
        this.titleTypeface = typeface;
        return this;
    }

    public DPWidgetTextChainParams watchTextColor(int color) {
        return this;
    }

    public DPWidgetTextChainParams watchTextSize(float sizeSp) {
        return this;
    }

    public DPWidgetTextChainParams watchTypeface(Typeface typeface) {
        return this;
    }

    public DPWidgetTextChainParams listener(IDPTextChainListener listener) {
        return this;
    }

    public DPWidgetTextChainParams adListener(IDPAdListener listener) {
        return this;
    }
}
