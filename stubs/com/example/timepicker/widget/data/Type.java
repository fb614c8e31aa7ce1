// Stand-in for the app's local timepicker module (com.example.timepicker.widget.data.Type), not served: what a
// DateScrollerDialog asks for.
package com.example.timepicker.widget.data;

public enum Type {
    /** One date and time (year, month, day, hour, minute). */
    ALL2,
    /** A start and an end time of day (hour, minute) on the current date. */
    HOURS_MINS,
    /** A start and an end date. */
    YEAR_MONTH_DAY,
    /** One date. */
    YEAR_MONTH_DAY2
}
