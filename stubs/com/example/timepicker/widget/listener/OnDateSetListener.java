// Stand-in for the app's local timepicker module (com.example.timepicker.widget.listener.OnDateSetListener),
// not served.
package com.example.timepicker.widget.listener;

import com.example.timepicker.widget.DateScrollerDialog;

public interface OnDateSetListener {
    /**
     * The chosen start and end in epoch milliseconds (for one-value types both are the same value);
     * 0 and 0 when the user pressed reset.
     */
    void onDateSet(DateScrollerDialog dialog, long milliseconds, long finishMilliseconds);
}
