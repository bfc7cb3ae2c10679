package picker;

import android.app.TimePickerDialog;
import android.content.Context;

/**
 * The time step of the date picker: the platform's time dialog.
 */
public class TimeSelectDialog extends TimePickerDialog {

    public TimeSelectDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute,
            boolean is24HourView) {
        super(context, listener, hourOfDay, minute, is24HourView);
    }
}
