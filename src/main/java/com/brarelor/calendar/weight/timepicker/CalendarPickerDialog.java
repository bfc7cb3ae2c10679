/*
 * Shows a date picker dialog anchored to the bottom of the screen, with year, month and day wheels
 * that switch between the solar and the Chinese lunar calendar and report the chosen date through
 * a callback. The constructor inflates the layout, finds the views, applies the picker mode and
 * loads today's date. The dialog's own onCreate wires the views, reading this instance's settings
 * through the static accessors at the end of the class. Wheel changes go to onValueChanged, which
 * updates the shared year, month, day and leap fields and rebuilds the month and day lists, while
 * tab switches convert the held date in setCalendarType. Month is 0-based while solar is active
 * and 1-based while lunar is active, and confirming converts a lunar choice back to a solar date
 * with a 0-based month.
 */
package com.brarelor.calendar.weight.timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.base.AppContext;
import lunar.LunarConverter;
import lunar.DateUtils;
import lunar.DayTextUtils;
import picker.PickerItem;
import picker.TimeSelectDialog;
import app.resources.ConstellationIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import util.DensityUtil;

/**
 * Handles its own button clicks, wheel changes and tab switches, so every view in the layout
 * reports back to this one object.
 */
public class CalendarPickerDialog
        implements View.OnClickListener, TinyNumberPicker.OnValueChangedListener<PickerItem>,
        TabSelectorView.OnTabSelectedListener {
    /**
     * YEAR_MONTH hides the day wheel, MONTH_DAY hides the year wheel, and YEAR_MONTH_DAY_HOUR also
     * shows the time button; YEAR_MONTH_DAY leaves the layout's default visibility.
     */
    public enum PickerMode {YEAR_MONTH_DAY, YEAR_MONTH, YEAR_MONTH_DAY_HOUR, MONTH_DAY}
    /**
     * LUNAR maps to tab position 1 and SOLAR to tab position 0, both in onCreate and in
     * setCalendarType.
     */
    public enum CalendarType {LUNAR, SOLAR}

    /**
     * The constructor fills this with the solar label at index 0 and the lunar label at index 1,
     * matching the positions onTabSelected maps to calendar types.
     */
    public final List<String> tabNames;
    /**
     * Captured once at construction, so the "today" label in formatDayLabel refers to the
     * construction date; todayMonth is 0-based, as Calendar.MONTH is.
     */
    public final int todayYear;
    public final int todayMonth;
    public final int todayDay;
    /**
     * This text and the other three settable texts below are applied in onCreate only when
     * non-empty, so they must be set before the first show(), and an empty value keeps the
     * layout's own text.
     */
    public CharSequence titleText;
    public final View contentView;
    public CharSequence confirmText;
    public final TextView confirmButton;
    public CharSequence cancelText;
    public final TextView cancelButton;
    public CharSequence footerText;
    public final TextView footerTextView;
    /**
     * Taken from the screen width at construction and applied as the window width in onCreate, so
     * the dialog spans the full screen width.
     */
    public final int dialogWidth;
    /**
     * Controls both closing on an outside touch and whether the back key may close the dialog, see
     * onKeyDown.
     */
    public boolean cancelableOnTouch;
    public final TextView headerText;
    public final TabSelectorView tabSelector;
    public CalendarType calendarType;
    /**
     * Toggled only by the leap container and reported as DateResult.leap; it is separate from
     * leap, which tracks whether the selected lunar month is the leap month.
     */
    public boolean leapMonth;
    public final View leapContainer;
    public final ImageView leapIcon;
    /**
     * Defaults to false, so the leap container is hidden unless this is set before the first
     * show().
     */
    public boolean leapVisible;
    /**
     * True when the selected lunar month is the year's leap month; it decides the day count in
     * buildDayItems and is passed to the lunar-to-solar conversions.
     */
    public boolean leap;
    /**
     * Starts as the same view as headerText; onCreate writes titleText into whichever view this
     * holds.
     */
    public TextView titleView;
    public final TextView timeButton;
    public PickerCallback listener;
    public final Dialog dialog;
    public final TinyNumberPicker<PickerItem> yearPicker;
    /**
     * Each item list backs its wheel: a wheel's value index is a position in its list, so a
     * rebuilt list must be rebound through the refresh methods.
     */
    public List<PickerItem> yearItems;
    public final TinyNumberPicker<PickerItem> monthPicker;
    public List<PickerItem> monthItems;
    public final TinyNumberPicker<PickerItem> dayPicker;
    public List<PickerItem> dayItems;
    /**
     * Current selection in the active calendar: month runs 0 to 11 for solar and 1 to 12 for
     * lunar, and day is 1-based in both.
     */
    public int year;
    public int month;
    public int day;
    public final PickerMode mode;

    public CalendarPickerDialog(Context context, PickerMode pickerMode) {
        tabNames = new ArrayList<>();
        calendarType = CalendarType.SOLAR;
        leapMonth = false;
        yearItems = new ArrayList<>();
        monthItems = new ArrayList<>();
        dayItems = new ArrayList<>();
        mode = pickerMode;
        // The view wiring lives in the dialog's onCreate rather than in this constructor, so it
        // runs when the dialog is first shown and sees whatever settings were assigned in between.
        dialog = new Dialog(context, StringIds.pickerDialogTheme) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // The content view must be set before the window attributes are changed below,
                // since it makes the dialog build its window content.
                setContentView(CalendarPickerDialog.getContentView(CalendarPickerDialog.this));
                if (getWindow() != null) {
                    getWindow().setGravity(Gravity.BOTTOM);
                }
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // Only the width is overridden; height stays as the window attributes already give
                // it.
                attributes.width = CalendarPickerDialog.getDialogWidth(CalendarPickerDialog.this);
                getWindow().setAttributes(attributes);
                // An empty or null title leaves the layout's default text in place; the same rule
                // holds for the confirm, cancel and footer texts below.
                if (!TextUtils.isEmpty(CalendarPickerDialog.getTitleText(CalendarPickerDialog.this)))
                    CalendarPickerDialog.getTitleView(CalendarPickerDialog.this).
                            setText(CalendarPickerDialog.getTitleText(CalendarPickerDialog.this));
                if (!TextUtils.isEmpty(CalendarPickerDialog.getConfirmText(CalendarPickerDialog.this)))
                    CalendarPickerDialog.getConfirmButton(CalendarPickerDialog.this).
                            setText(CalendarPickerDialog.getConfirmText(CalendarPickerDialog.this));
                if (!TextUtils.isEmpty(CalendarPickerDialog.getCancelText(CalendarPickerDialog.this)))
                    CalendarPickerDialog.getCancelButton(CalendarPickerDialog.this).
                            setText(CalendarPickerDialog.getCancelText(CalendarPickerDialog.this));
                if (!TextUtils.isEmpty(CalendarPickerDialog.getFooterText(CalendarPickerDialog.this)))
                    CalendarPickerDialog.getFooterTextView(CalendarPickerDialog.this).
                            setText(CalendarPickerDialog.getFooterText(CalendarPickerDialog.this));
                // The leap toggle is shown only when leapVisible was set; otherwise it is removed
                // from layout with GONE.
                CalendarPickerDialog.getLeapContainer(CalendarPickerDialog.this).setVisibility(
                        CalendarPickerDialog.isLeapVisible(CalendarPickerDialog.this) ? View.VISIBLE : View.GONE);
                CalendarPickerDialog.getConfirmButton(CalendarPickerDialog.this).
                        setOnClickListener(CalendarPickerDialog.this);
                CalendarPickerDialog.getCancelButton(CalendarPickerDialog.this).
                        setOnClickListener(CalendarPickerDialog.this);
                CalendarPickerDialog.getLeapContainer(CalendarPickerDialog.this).
                        setOnClickListener(CalendarPickerDialog.this);
                CalendarPickerDialog.getTimeButton(CalendarPickerDialog.this).
                        setOnClickListener(CalendarPickerDialog.this);
                // The same flag also makes onKeyDown swallow the back key, so a dialog that
                // ignores outside touches can only be closed by its buttons.
                setCanceledOnTouchOutside(CalendarPickerDialog.isCancelableOnTouch(CalendarPickerDialog.this));
                // Forwards every dismissal to the callback, including those that follow confirm,
                // cancel and the time selection, so onDismiss fires in addition to onConfirm or
                // onCancel.
                setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (CalendarPickerDialog.getListener(CalendarPickerDialog.this) != null)
                            CalendarPickerDialog.getListener(CalendarPickerDialog.this).
                                    onDismiss(CalendarPickerDialog.this);
                    }
                });
                // Shows the toggle state that leapMonth holds at the first show.
                CalendarPickerDialog.getLeapIcon(CalendarPickerDialog.this).setImageResource(
                        CalendarPickerDialog.isLeapMonth(CalendarPickerDialog.this)
                        ? ConstellationIds.iconLeapOn : ConstellationIds.iconLeapOff);
                CalendarPickerDialog.getTabSelector(CalendarPickerDialog.this).
                        setTabArray(CalendarPickerDialog.getTabNames(CalendarPickerDialog.this));
                CalendarPickerDialog.getTabSelector(CalendarPickerDialog.this).
                        setOnTabSelectedListener(CalendarPickerDialog.this);
                // Selects the tab for the held calendar type without calling setCalendarType,
                // because the date fields are already in that calendar.
                CalendarPickerDialog.getTabSelector(CalendarPickerDialog.this).
                        setCurrentPosition(CalendarPickerDialog.getCalendarType(CalendarPickerDialog.this)
                                == CalendarType.LUNAR ? 1 : 0);
                // Each wheel is bound to index range 0 to size minus 1 of its list; with the
                // default 1901 to 2099 years that is 0 to 198.
                CalendarPickerDialog.getYearPicker(CalendarPickerDialog.this).
                        setMaxValue(CalendarPickerDialog.getYearItems(CalendarPickerDialog.this).size() - 1);
                CalendarPickerDialog.getYearPicker(CalendarPickerDialog.this).setMinValue(0);
                CalendarPickerDialog.getYearPicker(CalendarPickerDialog.this).
                        setDisplayedValues(CalendarPickerDialog.getYearItems(CalendarPickerDialog.this));
                CalendarPickerDialog.getMonthPicker(CalendarPickerDialog.this).
                        setMaxValue(CalendarPickerDialog.getMonthItems(CalendarPickerDialog.this).size() - 1);
                CalendarPickerDialog.getMonthPicker(CalendarPickerDialog.this).setMinValue(0);
                CalendarPickerDialog.getMonthPicker(CalendarPickerDialog.this).
                        setDisplayedValues(CalendarPickerDialog.getMonthItems(CalendarPickerDialog.this));
                CalendarPickerDialog.getDayPicker(CalendarPickerDialog.this).
                        setMaxValue(CalendarPickerDialog.getDayItems(CalendarPickerDialog.this).size() - 1);
                CalendarPickerDialog.getDayPicker(CalendarPickerDialog.this).setMinValue(0);
                CalendarPickerDialog.getDayPicker(CalendarPickerDialog.this).
                        setDisplayedValues(CalendarPickerDialog.getDayItems(CalendarPickerDialog.this));
                // Moves the wheels to the held date only after all three lists are bound, then
                // runs the change hook once.
                CalendarPickerDialog.refreshPickerValues(CalendarPickerDialog.this);
                CalendarPickerDialog.notifyPickerChanged(CalendarPickerDialog.this);
            }

            @Override
            public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open when
                // cancelableOnTouch is false; any other key, or back while cancelable, goes to the
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && !CalendarPickerDialog.isCancelableOnTouch(CalendarPickerDialog.this))
                    return true;
                else
                    return super.onKeyDown(keyCode, event);
            }
        };
        // Today's date is both the initial selection, through setDate below, and the reference for
        // the "today" day label.
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH);
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Inflated with no parent; the dialog attaches this view when onCreate calls
        // setContentView.
        contentView = LayoutInflater.from(context).
                inflate(LayoutIds.layoutCalendarPicker, null);
        headerText = contentView.findViewById(ViewIds.headerText);
        titleView = headerText;
        tabSelector = contentView.findViewById(ViewIds.tabSelector);
        confirmButton = contentView.findViewById(ViewIds.confirmButton);
        cancelButton = contentView.findViewById(ViewIds.cancelButton);
        leapContainer = contentView.findViewById(ViewIds.leapContainer);
        leapIcon = contentView.findViewById(ViewIds.leapIcon);
        footerTextView = contentView.findViewById(ViewIds.footerText);
        timeButton = contentView.findViewById(ViewIds.timeButton);
        yearPicker = contentView.findViewById(ViewIds.yearPicker);
        monthPicker = contentView.findViewById(ViewIds.monthPicker);
        dayPicker = contentView.findViewById(ViewIds.dayPicker);
        // YEAR_MONTH_DAY matches none of these branches and keeps the layout's visibility for the
        // day wheel and time button.
        if (pickerMode == PickerMode.YEAR_MONTH) {
            dayPicker.setVisibility(View.GONE);
        } else if (pickerMode == PickerMode.YEAR_MONTH_DAY_HOUR) {
            dayPicker.setVisibility(View.VISIBLE);
            timeButton.setVisibility(View.VISIBLE);
        } else if (pickerMode == PickerMode.MONTH_DAY) {
            yearPicker.setVisibility(View.GONE);
        }
        // All three wheels share this listener; onValueChanged tells them apart by comparing the
        // picker reference.
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
        tabNames.add("公历");
        tabNames.add("农历");
        // Default: outside touches and the back key both close the dialog.
        cancelableOnTouch = true;
        dialogWidth = (int) DensityUtil.getScreenWidth(AppContext.getContext());
        // Both bounds are inclusive, giving 199 years; onValueChanged checks 1901 and 2099 as the
        // edges of this range.
        buildYearItems(1901, 2099);
        // calendarType is still SOLAR here, so today's date is stored as given with no lunar
        // conversion.
        setDate(todayYear, todayMonth, todayDay);
    }

    /**
     * Switches the wheels between calendars while keeping the same day. The tab is moved before
     * the early return so it always shows the requested type, even when nothing changes. The held
     * date is first turned into a Calendar using the old type, and only then is calendarType
     * reassigned, because setDateFromCalendar branches on the new type to convert that Calendar
     * into lunar fields or keep it as solar.
     */
    public final void setCalendarType(CalendarType calendarType) {
        tabSelector.setCurrentPosition(calendarType == CalendarType.SOLAR ? 0 : 1);
        if (calendarType == this.calendarType)
            return;
        Calendar calendar;
        if (this.calendarType == CalendarType.LUNAR) {
            calendar = DateUtils.lunarToCalendar(year, month, day, leap);
        } else {
            // Starts from the current instant so only year, month and day are replaced; month
            // stays 0-based as Calendar.MONTH expects.
            calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
        }
        this.calendarType = calendarType;
        setDateFromCalendar(calendar);
        // setDateFromCalendar rebuilt the lists but did not rebind the wheels; these calls rebind
        // them and then move them to the converted date.
        refreshMonthItems();
        refreshDayItems();
        updatePickerValues();
    }

    /**
     * Builds the solar labels the wheels display and match: type 0 gives a four-digit year, e.g.
     * 1901 becomes "1901年"; type 1 a two-digit month, e.g. 3 becomes "03月"; type 2 a two-digit
     * day; any other type gives only the zero-padded number.
     */
    public static String formatSolarPart(int value, int valueType) {
        if (valueType == 0) {
            return String.format(Locale.getDefault(), "%04d年", value);
        } else if (valueType == 1) {
            return String.format(Locale.getDefault(), "%02d月", value);
        } else if (valueType == 2) {
            return String.format(Locale.getDefault(), "%02d日", value);
        }
        return String.format(Locale.getDefault(), "%02d", value);
    }

    /**
     * Same type codes as formatSolarPart, but month and day use the lunar names from DateUtils;
     * the flag is passed only for months, to pick the leap-month form.
     */
    public static String formatLunarPart(int value, int valueType, boolean flag) {
        if (valueType == 0) {
            return String.format(Locale.getDefault(), "%04d年", value);
        } else if (valueType == 1) {
            return DateUtils.formatLunarMonth(value, flag);
        } else if (valueType == 2) {
            return DateUtils.formatLunarDay(value);
        }
        return String.format(Locale.getDefault(), "%02d", value);
    }

    @NonNull
    public final String formatDayLabel(@NonNull Calendar calendar) {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (todayYear == year && todayMonth == month && todayDay == dayOfMonth) {
            return String.format(Locale.getDefault(), "%02d日 今天", dayOfMonth);
        }
        String lunarText = DayTextUtils.getDayText(calendar);
        return String.format(Locale.getDefault(), "%02d日 %s", dayOfMonth, lunarText);
    }

    @Override
    public void onValueChanged(TinyNumberPicker picker, PickerItem oldValue, PickerItem newValue) {
        // A null value carries no number to store, so the change is ignored.
        if (newValue == null) {
            return;
        }
        boolean canAdjust = false;
        if (picker == yearPicker) {
            try {
                int newYear = newValue.getValue();
                year = newYear;
                if (calendarType == CalendarType.SOLAR) {
                    // At the lower year bound in solar mode, a month or day before the first day
                    // of 1901 is clamped to January 1.
                    if (newYear == 1901) {
                        if (month < 0 || (month == 0 && day < 1)) {
                            month = 0;
                            day = 1;
                            canAdjust = true;
                        }
                    }
                } else if (calendarType == CalendarType.LUNAR) {
                    // At the upper year bound in lunar mode, a month or day past month 11, day 31
                    // is clamped to that point.
                    if (newYear == 2099) {
                        if (month > 11 || (month == 11 && day > 31)) {
                            month = 11;
                            day = 31;
                            canAdjust = true;
                        }
                    }
                }
                // A new lunar year can have a different leap month or none at all, so the leap
                // selection is cleared before the month list is rebuilt.
                if (calendarType == CalendarType.LUNAR) {
                    leap = false;
                }
                // The month and day lists depend on the year, so both are rebuilt and rebound
                // before the day is clamped to the new length.
                refreshMonthItems();
                refreshDayItems();
                onPickerChanged();
                // The new year's month may be shorter, e.g. February 29 in a year with 28 days.
                day = Math.min(day, dayItems.size());
                // In lunar mode the month list may gain or lose its leap entry, which shifts month
                // positions, so the wheels are always reset to the held values; solar mode only
                // needs this after a clamp.
                if (canAdjust || calendarType == CalendarType.LUNAR) {
                    updatePickerValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (picker == monthPicker) {
            try {
                int newMonth = newValue.getValue();
                month = newMonth;
                if (calendarType == CalendarType.SOLAR) {
                    if (year == 1901 && month < 1) {
                        month = 0;
                        canAdjust = true;
                    }
                } else if (calendarType == CalendarType.LUNAR) {
                    if (year == 2099 && month > 11) {
                        month = 11;
                        canAdjust = true;
                    }
                }
                if (calendarType == CalendarType.LUNAR) {
                    // Leap-month items are built with type 1 in buildMonthItems, so the item type
                    // alone tells whether the leap month was picked.
                    leap = newValue.getType() == 1;
                }
                refreshMonthItems();
                refreshDayItems();
                onPickerChanged();
                // After the day list is rebuilt for the new month, the day wheel's own current
                // item becomes the stored day, so day never points past the new list.
                PickerItem currentValue = dayPicker.getCurrentValue();
                if (currentValue != null) {
                    day = currentValue.getValue();
                }
                if (canAdjust) {
                    updatePickerValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (picker == dayPicker) {
            try {
                int newDay = newValue.getValue();
                day = newDay;
                if (calendarType == CalendarType.SOLAR) {
                    // Solar lower bound again: while the year is 1901, a date before January 1 is
                    // clamped back to it.
                    if (year == 1901 && (month < 0 || (month == 1 && newDay < 1))) {
                        month = 0;
                        day = 1;
                        canAdjust = true;
                    }
                } else if (calendarType == CalendarType.LUNAR) {
                    // Lunar upper bound: while the year is 2099, a date past month 12, day 31 is
                    // clamped to month 11, day 31.
                    if (year == 2099 && (month > 12 || (month == 12 && newDay > 31))) {
                        month = 11;
                        day = 31;
                        canAdjust = true;
                    }
                }
                // A day change leaves the month and day lists valid, so only the hook runs and the
                // wheels are reset only after a clamp.
                onPickerChanged();
                if (canAdjust) {
                    updatePickerValues();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Change hook with an empty body; it runs after every wheel change and once in onCreate.
     */
    public final void onPickerChanged() {
    }

    /**
     * Rebuilds dayItems and rebinds the wheel, setting the maximum before the minimum and then the
     * labels; postInvalidate schedules a redraw and may be called from any thread.
     */
    public final void refreshDayItems() {
        buildDayItems();
        dayPicker.setMaxValue(dayItems.size() - 1);
        dayPicker.setMinValue(0);
        dayPicker.setDisplayedValues(dayItems);
        dayPicker.postInvalidate();
    }

    /**
     * Same rebind sequence as refreshDayItems, for the month wheel.
     */
    public final void refreshMonthItems() {
        buildMonthItems();
        monthPicker.setMaxValue(monthItems.size() - 1);
        monthPicker.setMinValue(0);
        monthPicker.setDisplayedValues(monthItems);
        monthPicker.postInvalidate();
    }

    public void setOnDateSelectedListener(PickerCallback pickerCallback) {
        listener = pickerCallback;
    }

    /**
     * Takes a solar date with a 0-based month; in lunar mode it is converted with
     * DateUtils.lunarFields, which returns year, month, day and a leap flag in that order. Only
     * the lists are rebuilt, not rebound, so before the first show onCreate binds and positions
     * the wheels.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        if (calendarType == CalendarType.LUNAR) {
            int[] lunarParts = DateUtils.lunarFields(year, month, day);
            this.year = lunarParts[0];
            this.month = lunarParts[1];
            this.day = lunarParts[2];
            leap = lunarParts[3] > 0;
        }
        buildMonthItems();
        buildDayItems();
    }

    /**
     * Same as setDate but reads the fields from a Calendar; a null Calendar leaves the selection
     * unchanged.
     */
    public void setDateFromCalendar(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        if (calendarType == CalendarType.LUNAR) {
            int[] lunarParts = DateUtils.lunarFields(year, month, day);
            year = lunarParts[0];
            month = lunarParts[1];
            day = lunarParts[2];
            leap = lunarParts[3] > 0;
        }
        buildMonthItems();
        buildDayItems();
    }

    /**
     * Fills dayItems for the held year and month with values 1 to the month's length; lunar months
     * take their length from DateUtils, using the leap-month length when leap is set.
     */
    public final void buildDayItems() {
        if (dayItems == null) {
            dayItems = new ArrayList<>();
        }
        dayItems.clear();
        if (calendarType == CalendarType.LUNAR) {
            int lunarMonthDays;
            if (leap) {
                lunarMonthDays = DateUtils.getLeapMonthDays(year);
            } else {
                lunarMonthDays = DateUtils.getLunarMonthDays(year, month);
            }
            for (int i = 1; i <= lunarMonthDays; i++) {
                dayItems.add(new PickerItem(formatLunarPart(i, 2, leap), i));
            }
        } else {
            // This DateUtils is a different class from the imported lunar one and takes a 1-based
            // month, hence month + 1.
            int solarMonthDays = date.DateUtils.getDaysInMonth(year, month + 1);
            Calendar calendar = Calendar.getInstance();
            // Starts on the first of the month and steps one day per item, so each label is built
            // from its real date for the "today" check and the lunar text.
            calendar.set(year, month, 1);
            for (int i = 1; i <= solarMonthDays; i++) {
                dayItems.add(new PickerItem(formatDayLabel(calendar), i));
                calendar.add(Calendar.DATE, 1);
            }
        }
    }

    /**
     * Fills monthItems for the held year. In lunar mode the year's leap month, if any, follows its
     * regular month with value i and type 1: with leap month 4 the list has 13 items and position
     * 4 is the leap fourth month.
     */
    public final void buildMonthItems() {
        if (monthItems == null) {
            monthItems = new ArrayList<>();
        }
        monthItems.clear();
        if (calendarType == CalendarType.LUNAR) {
            int leapMonthNumber = DateUtils.getLeapMonthNumber(year);
            for (int i = 1; i <= 12; i++) {
                monthItems.add(new PickerItem(formatLunarPart(i, 1, false), i));
                // the leap month follows its regular month and is marked with type 1
                if (leapMonthNumber == i) {
                    monthItems.add(new PickerItem(formatLunarPart(i, 1, true), i, 1));
                }
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                // Solar items are labelled "01月" to "12月" but carry values 0 to 11, matching the
                // 0-based month field.
                monthItems.add(new PickerItem(formatSolarPart(i, 1), i - 1));
            }
        }
    }

    /**
     * Moves each wheel to the label of the held value, built with the same formatter used to build
     * that wheel's items; the solar month is shifted back to 1-based for its label.
     */
    public final void updatePickerValues() {
        if (calendarType == CalendarType.LUNAR) {
            yearPicker.setValue(formatLunarPart(year, 0, leap));
            monthPicker.setValue(formatLunarPart(month, 1, leap));
            dayPicker.setValue(formatLunarPart(day, 2, leap));
        } else {
            yearPicker.setValue(formatSolarPart(year, 0));
            monthPicker.setValue(formatSolarPart(month + 1, 1));
            dayPicker.setValue(formatSolarPart(day, 2));
        }
    }

    /**
     * Fills yearItems with one item per year, both bounds inclusive, labelled with the solar
     * format; a start after the end returns and keeps the previous list. The year wheel is bound
     * to this list only in onCreate.
     */
    public void buildYearItems(int startYear, int endYear) {
        if (startYear > endYear) {
            return;
        }
        if (yearItems == null) {
            yearItems = new ArrayList<>();
        }
        yearItems.clear();
        int i = startYear;
        while (i <= endYear) {
            yearItems.add(new PickerItem(formatSolarPart(i, 0), i));
            i++;
        }
    }

    /**
     * Any exception from showing the dialog is printed and swallowed, so a failed show produces no
     * callback.
     */
    public void show() {
        try {
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(int position) {
        if (position == 1) {
            setCalendarType(CalendarType.LUNAR);
        } else {
            setCalendarType(CalendarType.SOLAR);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds.confirmButton) {
            dialog.dismiss();
            if (listener != null) {
                DateResult dateResult = new DateResult();
                // The display text uses the held values before any conversion: a lunar month is
                // already 1-based, a solar month is shifted by one.
                dateResult.setDisplayText(String.format("%s年%s月%s号", this.year,
                        calendarType == CalendarType.LUNAR ? this.month : this.month + 1, this.day));
                int year = this.year;
                int month = this.month;
                int day = this.day;
                if (calendarType == CalendarType.LUNAR) {
                    // Lunar selections are converted to a solar date; the converter's month is
                    // 1-based, so it is reduced by one to match the solar fields.
                    int[] lunarToSolarParts = LunarConverter.lunarToSolar(year, month, day, leap);
                    year = lunarToSolarParts[0];
                    month = lunarToSolarParts[1] - 1;
                    day = lunarToSolarParts[2];
                }
                dateResult.year = year;
                dateResult.month = month;
                dateResult.day = day;
                dateResult.calendarType = calendarType;
                // The leap flag reported is the user's toggle, not the leap state of the selected
                // month.
                dateResult.leap = leapMonth;
                listener.onConfirm(this, dateResult);
            }
        } else if (v.getId() == ViewIds.cancelButton) {
            // cancel closes the dialog and, once onCreate has run, the dismiss listener also
            // reports onDismiss.
            dialog.cancel();
            if (listener != null) {
                listener.onCancel(this);
            }
        } else if (v.getId() == ViewIds.leapContainer) {
            // Flips the toggle and swaps the icon to match; no date field changes.
            leapMonth = !leapMonth;
            leapIcon.setImageResource(leapMonth ? ConstellationIds.iconLeapOn : ConstellationIds.iconLeapOff);
        } else if (v.getId() == ViewIds.timeButton) {
            // Opens a time picker starting at 12:00; the date dialog closes and reports only after
            // a time is set, so the result carries the chosen hour and minute.
            new TimeSelectDialog(dialog.getContext(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hour, int minute) {
                    dialog.dismiss();
                    if (listener != null) {
                        DateResult dateResult = new DateResult();
                        dateResult.setDisplayText(String.format("%s年%s月%s日", CalendarPickerDialog.this.year,
                                CalendarPickerDialog.this.month + 1, CalendarPickerDialog.this.day));
                        // Same lunar-to-solar conversion as confirm, so the result is a solar date
                        // with a 0-based month.
                        int year = CalendarPickerDialog.this.year;
                        int month = CalendarPickerDialog.this.month;
                        int day = CalendarPickerDialog.this.day;
                        if (calendarType == CalendarType.LUNAR) {
                            int[] lunarToSolarParts = LunarConverter.lunarToSolar(CalendarPickerDialog.this.year,
                                    CalendarPickerDialog.this.month, CalendarPickerDialog.this.day, leap);
                            year = lunarToSolarParts[0];
                            month = lunarToSolarParts[1] - 1;
                            day = lunarToSolarParts[2];
                        }
                        dateResult.year = year;
                        dateResult.month = month;
                        dateResult.day = day;
                        dateResult.hour = hour;
                        dateResult.minute = minute;
                        dateResult.calendarType = calendarType;
                        dateResult.leap = leapMonth;
                        listener.onConfirm(CalendarPickerDialog.this, dateResult);
                    }
                }
            }, 12, 0, true).show();
        }
    }

    /**
     * This accessor and the static ones after it read fields directly; the dialog's onCreate
     * reaches this instance's state through them.
     */
    public static int getMonth(CalendarPickerDialog pickerDialog) {
        return pickerDialog.month;
    }

    public static int getDay(CalendarPickerDialog pickerDialog) {
        return pickerDialog.day;
    }

    public static PickerMode getMode(CalendarPickerDialog pickerDialog) {
        return pickerDialog.mode;
    }

    public static boolean isLeap(CalendarPickerDialog pickerDialog) {
        return pickerDialog.leap;
    }

    public static CharSequence getConfirmText(CalendarPickerDialog pickerDialog) {
        return pickerDialog.confirmText;
    }

    public static TextView getConfirmButton(CalendarPickerDialog pickerDialog) {
        return pickerDialog.confirmButton;
    }

    public static CharSequence getCancelText(CalendarPickerDialog pickerDialog) {
        return pickerDialog.cancelText;
    }

    public static TextView getCancelButton(CalendarPickerDialog pickerDialog) {
        return pickerDialog.cancelButton;
    }

    public static CharSequence getFooterText(CalendarPickerDialog pickerDialog) {
        return pickerDialog.footerText;
    }

    public static TextView getFooterTextView(CalendarPickerDialog pickerDialog) {
        return pickerDialog.footerTextView;
    }

    public static View getContentView(CalendarPickerDialog pickerDialog) {
        return pickerDialog.contentView;
    }

    public static int getDialogWidth(CalendarPickerDialog pickerDialog) {
        return pickerDialog.dialogWidth;
    }

    public static boolean isLeapVisible(CalendarPickerDialog pickerDialog) {
        return pickerDialog.leapVisible;
    }

    public static View getLeapContainer(CalendarPickerDialog pickerDialog) {
        return pickerDialog.leapContainer;
    }

    public static TextView getTimeButton(CalendarPickerDialog pickerDialog) {
        return pickerDialog.timeButton;
    }

    public static boolean isCancelableOnTouch(CalendarPickerDialog pickerDialog) {
        return pickerDialog.cancelableOnTouch;
    }

    public static PickerCallback getListener(CalendarPickerDialog pickerDialog) {
        return pickerDialog.listener;
    }

    public static boolean isLeapMonth(CalendarPickerDialog pickerDialog) {
        return pickerDialog.leapMonth;
    }

    public static ImageView getLeapIcon(CalendarPickerDialog pickerDialog) {
        return pickerDialog.leapIcon;
    }

    public static List<String> getTabNames(CalendarPickerDialog pickerDialog) {
        return pickerDialog.tabNames;
    }

    public static TabSelectorView getTabSelector(CalendarPickerDialog pickerDialog) {
        return pickerDialog.tabSelector;
    }

    public static CalendarType getCalendarType(CalendarPickerDialog pickerDialog) {
        return pickerDialog.calendarType;
    }

    public static CharSequence getTitleText(CalendarPickerDialog pickerDialog) {
        return pickerDialog.titleText;
    }

    public static List<PickerItem> getYearItems(CalendarPickerDialog pickerDialog) {
        return pickerDialog.yearItems;
    }

    public static TinyNumberPicker<PickerItem> getYearPicker(CalendarPickerDialog pickerDialog) {
        return pickerDialog.yearPicker;
    }

    public static List<PickerItem> getMonthItems(CalendarPickerDialog pickerDialog) {
        return pickerDialog.monthItems;
    }

    public static TinyNumberPicker<PickerItem> getMonthPicker(CalendarPickerDialog pickerDialog) {
        return pickerDialog.monthPicker;
    }

    public static List<PickerItem> getDayItems(CalendarPickerDialog pickerDialog) {
        return pickerDialog.dayItems;
    }

    public static TinyNumberPicker<PickerItem> getDayPicker(CalendarPickerDialog pickerDialog) {
        return pickerDialog.dayPicker;
    }

    /**
     * Lets the dialog's onCreate position the wheels through the instance method.
     */
    public static void refreshPickerValues(CalendarPickerDialog pickerDialog) {
        pickerDialog.updatePickerValues();
    }

    public static void notifyPickerChanged(CalendarPickerDialog pickerDialog) {
        pickerDialog.onPickerChanged();
    }

    public static Dialog getDialog(CalendarPickerDialog pickerDialog) {
        return pickerDialog.dialog;
    }

    public static int getYear(CalendarPickerDialog pickerDialog) {
        return pickerDialog.year;
    }

    public static TextView getTitleView(CalendarPickerDialog pickerDialog) {
        return pickerDialog.titleView;
    }

    /**
     * Result passed to onConfirm: year, month and day always form a solar date with a 0-based
     * month, even when the lunar calendar was active, while calendarType records which calendar
     * was shown.
     */
    public class DateResult {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public String displayText;
        public CalendarType calendarType;
        public boolean leap;

        /**
         * Defaults to 12:00, so a confirm without the time picker reports noon.
         */
        public DateResult() {
            hour = 12;
            minute = 0;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public String getDisplayText() {
            return displayText;
        }

        public void setDisplayText(String displayText) {
            this.displayText = displayText;
        }

        /**
         * Returns the calendar that was active when the result was built.
         */
        public CalendarType getType() {
            return calendarType;
        }
    }

    /**
     * onConfirm follows the confirm button or a set time, onCancel follows the cancel button, and
     * onDismiss follows every dismissal once the dialog has been created.
     */
    public interface PickerCallback {
        void onConfirm(CalendarPickerDialog dialog, DateResult result);
        void onCancel(CalendarPickerDialog dialog);
        void onDismiss(CalendarPickerDialog dialog);
    }

}
