package picker;

import android.app.Activity;

import com.brarelor.calendar.weight.timepicker.CalendarPickerDialog;

import calendar.CalendarUtil;

/**
 * Picks a day for the calendar and almanac screens: the app's solar/lunar picker dialog, opened on
 * the day given, hands the confirmed day on as a CalendarUtil.
 */
public class DatePickerHelper {

    public interface OnDateSelectedListener {
        void onDateSelected(CalendarUtil date);
    }

    public OnDateSelectedListener listener;

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity, CalendarUtil date) {
        CalendarPickerDialog dialog = new CalendarPickerDialog(activity, CalendarPickerDialog.PickerMode.YEAR_MONTH_DAY);
        dialog.setDateFromCalendar(date.getCalendar());
        dialog.setOnDateSelectedListener(new CalendarPickerDialog.PickerCallback() {
            @Override
            public void onConfirm(CalendarPickerDialog pickerDialog, CalendarPickerDialog.DateResult result) {
                CalendarUtil picked = new CalendarUtil();
                picked.setDate(result.year, result.month, result.day);
                if (listener != null) {
                    listener.onDateSelected(picked);
                }
            }

            @Override
            public void onCancel(CalendarPickerDialog pickerDialog) {
            }

            @Override
            public void onDismiss(CalendarPickerDialog pickerDialog) {
            }
        });
        dialog.show();
    }
}
