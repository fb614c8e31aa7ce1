package me.jessyan.armscomponent.commonres.view;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

/**
 * Date picker opened on today's date in the given dialog theme (e.g. 2, the holo-style spinner
 * theme); the chosen date goes to the DatePickerDialog.OnDateSetListener (month 0-based).
 * updateDate moves it to another date before showing.
 */
public class DatePickerShowDialog extends DatePickerDialog {

    public DatePickerShowDialog(Context context, int themeResId, OnDateSetListener listener) {
        // Today is read in the default time zone. Calendar.MONTH is 0-based, as DatePickerDialog
        // expects.
        super(context, themeResId, listener,
                Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH),
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    }
}
