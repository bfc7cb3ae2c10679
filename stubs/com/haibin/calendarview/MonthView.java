package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the calendar-view library's month page (com.haibin.calendarview.MonthView and the
 * members of its base view; the library is not served by any registry here). It lays out the
 * shown month as six weeks of seven days (Sunday first), hands each day to the subclass's hooks
 * (onDrawSelected, onDrawScheme, onDrawText) and reports a tap on a day to its CalendarView.
 */
public abstract class MonthView extends View {

    /** Cell size and the baseline of a cell's centred text, set before each draw. */
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;

    protected final Paint mCurMonthTextPaint = textPaint(0xFF333333, 16);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFDDDDDD, 16);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xFF585252, 10);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(0xFFDDDDDD, 10);
    protected final Paint mSchemeLunarTextPaint = textPaint(0xFF777777, 10);
    protected final Paint mSchemeTextPaint = textPaint(0xFF565656, 16);

    final List<Calendar> items = new ArrayList<>();
    CalendarView calendarView;
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** Called before the days are drawn, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the selected day's background; returns whether its scheme is still to be drawn. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** Called when the view is taken off its CalendarView; frees what the subclass holds. */
    protected void onDestroy() {
    }

    protected boolean isSelected(Calendar calendar) {
        return calendarView != null && calendar.equals(calendarView.selected);
    }

    /** Fills the 42 days around the given month and puts the scheme map's marks on them. */
    void setup(int year, int month) {
        items.clear();
        java.util.Calendar date = java.util.Calendar.getInstance();
        java.util.Calendar today = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, 1 - date.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(date.get(java.util.Calendar.YEAR));
            day.setMonth(date.get(java.util.Calendar.MONTH) + 1);
            day.setDay(date.get(java.util.Calendar.DAY_OF_MONTH));
            day.fill(year, month, today);
            items.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        applySchemes();
    }

    void applySchemes() {
        for (Calendar day : items) {
            Calendar marked = calendarView == null ? null : calendarView.schemes.get(day.toString());
            day.setScheme(marked == null ? null : marked.getScheme());
            day.setSchemeColor(marked == null ? 0 : marked.getSchemeColor());
            day.setSchemes(marked == null ? null : marked.getSchemes());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / 6;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar day = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme();
            boolean selected = isSelected(day);
            boolean drawScheme = !selected || onDrawSelected(canvas, day, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, day, x, y);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0
                && Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop) {
            int column = Math.min(6, (int) (event.getX() / mItemWidth));
            int row = Math.min(5, (int) (event.getY() / mItemHeight));
            if (calendarView != null) {
                calendarView.onDayClick(items.get(row * 7 + column));
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
