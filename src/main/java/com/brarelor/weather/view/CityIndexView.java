/*
 * Vertical index strip for the city list: a fixed column of labels, two single-character entries
 * followed by A to Z, each in a band of equal height. onMeasure derives band height, text size,
 * spacing and width from the height it is given. onTouchEvent maps the finger's y to a band,
 * stores it in selectedIndex and reports the label to OnCityListener. onDraw then paints every
 * label, the selected one in the accent color.
 */
package com.brarelor.weather.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.log.WeatherDebugLog;
import resid.ColorResIds;
import resid.DimenResIds;

import baseres.ColorRes2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CityIndexView extends View {

    public OnCityListener onCityListener;
    public Map<Integer, View> viewCache;
    public final String tag;

    public final OnCityListener getOnCityListener() {
        return this.onCityListener;
    }

    public final void setOnCityListener(OnCityListener listener) {
        this.onCityListener = listener;
    }

    {
        this.viewCache = new LinkedHashMap<>();
        this.tag = "CityIndexView";
    }

    public Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public float touchX;
    public float touchY;
    public int itemHeight;
    public int viewHeight;
    public int viewWidth;
    /**
     * textSize and spacing start at these defaults and are replaced by the first onMeasure.
     */
    public int textSize = 32;
    public int spacing = 30;
    /**
     * Stays -1 until a touch lands on a label; afterwards it keeps the last selected index,
     * because lifting the finger does not reset it.
     */
    public int selectedIndex = -1;
    public RectF indexBounds;
    public String[] indexLabels;
    public interface OnCityListener {
        /**
         * 触摸到字母
         */
        void onCitySelected(String letters);

        /**
         * 取消触摸字母
         */
        void onTouchEnd();
    }


    /**
     * Label i is drawn with its baseline at (i + 1) × (spacing + textSize) and its left edge at
     * viewWidth - textSize - spacing. For a 1400 px view with 28 labels: band 50, textSize 33,
     * spacing 16, viewWidth 66, so x is 17 and the baselines fall at 49, 98, 147 and so on. The
     * color is read from resources for each label on every draw.
     */
    public final void drawIndexes(Canvas canvas) {

        int i = 0;
        for (int count = this.indexLabels.length; i < count; ++i) {
            if (i == this.selectedIndex) {
                this.textPaint.setColor(this.getResources().getColor(ColorRes2.accent));
            } else {
                this.textPaint.setColor(this.getResources().getColor(ColorResIds.cityText));
            }

            canvas.drawText(
                    this.indexLabels[i],
                    this.viewWidth - this.textSize - this.spacing,
                    (float) (this.spacing * (i + 1) + this.textSize * (i + 1)),
                    this.textPaint
            );
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WeatherDebugLog.logDebugTag(tag, "onDraw  w = " + viewWidth + "   h = " + viewHeight);
        if (!(canvas == null)) {
            WeatherDebugLog.logDebugTag(tag, "onDraw  w = " + viewWidth + "   h = " + viewHeight);
            this.drawIndexes(canvas);
        }


    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        WeatherDebugLog.logDebugTag(this.tag, "onLayout  w = " + this.viewWidth + "   h = " + this.viewHeight);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        WeatherDebugLog.logDebugTag(tag, "onMeasure ");
        // 处理宽度、行间距及字体大小
        this.viewHeight = resolveSizeAndState(0, heightMeasureSpec, 0);
        // 每个字母所占的高度
        widthMeasureSpec = this.viewHeight / this.indexLabels.length;
        // 字体大小
        this.textSize = widthMeasureSpec * 2 / 3;
        // 行间距
        this.spacing = widthMeasureSpec / 3;
        // This replaces the size set from DimenResIds.cityIndexTextSize in the constructors.
        this.textPaint.setTextSize((float) this.textSize);
        // 每一个字母的大小 + spacing
        this.viewWidth = widthMeasureSpec + this.spacing;
        // indexBounds becomes a square of side twice quarterWidth, centred on the middle of the
        // view; with the figures above it spans 17 to 49 in x and 684 to 716 in y.
        int halfWidth = this.viewWidth / 2;
        int halfHeight = this.viewHeight / 2;
        int quarterWidth = halfWidth / 2;
        this.itemHeight = this.viewHeight / this.indexLabels.length;
        this.indexBounds.set(
                (float) (this.viewWidth - halfWidth - quarterWidth),
                (float) (this.viewHeight - halfHeight - quarterWidth),
                (float) (this.viewWidth - halfWidth + quarterWidth),
                (float) (this.viewHeight - halfHeight + quarterWidth)
        );
        this.setMeasuredDimension(this.viewWidth, this.viewHeight);
    }

    /**
     * 根据不同事件，处理滑动事件，保存状态
     * */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return super.onTouchEvent(event);
        int index;
        // getAction is compared unmasked, so actions of a second finger and ACTION_CANCEL match no
        // case and only trigger the invalidate below.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchX = event.getX();
                this.touchY = event.getY();
                index = 0;
                int count = this.indexLabels.length;
                while (index < count) {
                    // A touch belongs to label index when itemHeight × index ≤ y < itemHeight ×
                    // (index + 1); with itemHeight 50, y 120 selects index 2. A y above the first
                    // band or below the last matches nothing and leaves selectedIndex and the
                    // listener untouched.
                    if ((float) (this.itemHeight * index) <= this.touchY && (float) (this.itemHeight * (index + 1)) > this.touchY) {
                        this.selectedIndex = index;
                        CityIndexView.OnCityListener cityListener = this.onCityListener;
                        if (cityListener != null) {
                            cityListener.onCitySelected(this.indexLabels[index]);
                        }
                    }
                    ++index;
                }
                break;
            case MotionEvent.ACTION_UP:
                CityIndexView.OnCityListener listener = this.onCityListener;
                if (listener != null) {
                    listener.onTouchEnd();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                this.touchX = event.getX();
                this.touchY = event.getY();
                index = 0;
                // Unlike ACTION_DOWN's single report, this reports the label on every move event,
                // even while the finger stays in the same band.
                for (int labelCount = this.indexLabels.length; index < labelCount; ++index) {
                    if ((float) (this.itemHeight * index) <= this.touchY && (float) (this.itemHeight * (index + 1)) > this.touchY) {
                        this.selectedIndex = index;
                        CityIndexView.OnCityListener cityListener = this.onCityListener;
                        if (cityListener != null) {
                            cityListener.onCitySelected(this.indexLabels[index]);
                        }
                    }
                }
        }

        this.invalidate();
        // Returning true for every event, including ones no case handles, keeps the rest of the
        // gesture coming to this view.
        return true;
    }


    public CityIndexView(Context context) {
        super(context);
        // Both constructors set up the same state; the length of this array fixes the band count
        // used by onMeasure and onTouchEvent.
        this.indexBounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.indexLabels = new String[]{
                "定", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        };
        this.textPaint.setColor(this.getResources().getColor(ColorResIds.cityText));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize(this.getResources().getDimension(DimenResIds.cityIndexTextSize));
        this.highlightPaint.setColor(this.getResources().getColor(ColorRes2.accent));
        this.highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.highlightPaint.setTextSize((float) this.textSize);
    }

    public CityIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.indexBounds = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
        this.indexLabels = new String[]{
                "定", "热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        };
        this.textPaint.setColor(this.getResources().getColor(ColorResIds.cityText));
        this.textPaint.setTextAlign(Paint.Align.LEFT);
        this.textPaint.setTextSize(this.getResources().getDimension(DimenResIds.cityIndexTextSize));
        this.highlightPaint.setColor(this.getResources().getColor(ColorRes2.accent));
        this.highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.highlightPaint.setTextSize((float) this.textSize);
    }

}
