package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the calendar-view library's CalendarView (com.haibin.calendarview; the library is
 * not served by any registry here). It shows one month through the MonthView subclass that the
 * layout names in its month_view attribute (stubs/res/values/attrs_calendarview.xml), keeps the
 * marked days (scheme map, keyed yyyyMMdd) and the selected day, and reports a tap on a day to
 * the OnCalendarSelectListener.
 */
public class CalendarView extends FrameLayout {

    /** Answers a day selection; a date that does not exist goes to onCalendarOutOfRange. */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    final Map<String, Calendar> schemes = new HashMap<>();
    Calendar selected;
    private MonthView monthView;
    private OnCalendarSelectListener listener;
    private int shownYear;
    private int shownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthViewClass = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) {
                monthViewClass = attrs.getAttributeValue(i);
            }
        }
        java.util.Calendar today = java.util.Calendar.getInstance();
        selected = day(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH));
        if (monthViewClass != null) {
            try {
                setMonthView(Class.forName(monthViewClass));
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("month_view " + monthViewClass, e);
            }
        }
    }

    /** Shows the months through the given MonthView subclass (its constructor takes a Context). */
    private void setMonthView(Class<?> cls) {
        if (monthView != null) {
            monthView.onDestroy();
            removeView(monthView);
        }
        try {
            monthView = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month view " + cls, e);
        }
        monthView.calendarView = this;
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        show(selected.getYear(), selected.getMonth());
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the month of the given day and selects it; month is 1-based. */
    public void scrollToCalendar(int year, int month, int day, boolean smoothScroll, boolean invokeListener) {
        Calendar target = day(year, month, day);
        java.util.Calendar check = java.util.Calendar.getInstance();
        check.setLenient(false);
        check.clear();
        check.set(year, month - 1, day);
        try {
            check.getTime();
        } catch (IllegalArgumentException e) {
            if (listener != null) {
                listener.onCalendarOutOfRange(target);
            }
            return;
        }
        selected = target;
        show(year, month);
        if (invokeListener && listener != null) {
            listener.onCalendarSelect(marked(target), false);
        }
    }

    /** Replaces the marked days; keys are the days' yyyyMMdd strings. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        if (monthView != null) {
            monthView.applySchemes();
        }
    }

    public void clearSchemeDate() {
        setSchemeDate(null);
    }

    void onDayClick(Calendar day) {
        selected = day(day.getYear(), day.getMonth(), day.getDay());
        if (day.getYear() != shownYear || day.getMonth() != shownMonth) {
            show(day.getYear(), day.getMonth());
        } else {
            monthView.invalidate();
        }
        if (listener != null) {
            listener.onCalendarSelect(day, true);
        }
    }

    private void show(int year, int month) {
        shownYear = year;
        shownMonth = month;
        if (monthView != null) {
            monthView.setup(year, month);
        }
    }

    /** The grid's day for the given one when it is shown, so its marks come along. */
    private Calendar marked(Calendar day) {
        if (monthView != null) {
            for (Calendar item : monthView.items) {
                if (item.equals(day)) {
                    return item;
                }
            }
        }
        return day;
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Six rows of 56dp when the layout leaves the height open.
            int height = (int) (6 * 56 * getResources().getDisplayMetrics().density);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (monthView != null) {
            monthView.onDestroy();
        }
    }
}
