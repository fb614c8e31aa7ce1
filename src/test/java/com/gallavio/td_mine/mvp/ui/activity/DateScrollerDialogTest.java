/*
 * Opens the punch-card record page, picks a range in its date dialog, and checks that the range
 * reaches both the time label and the next records request. It then resets the dialog and checks
 * that the label returns to 创建时间 and that the next request has no range. The picker helpers find
 * the dialog fragment by its tag and its buttons by their text.
 */
package com.gallavio.td_mine.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.timepicker.widget.DateScrollerDialog;
import com.gallavio.td_mine.MineTestBase;
import com.gallavio.td_mine.R;

import me.jessyan.armscomponent.commonsdk.utils.Utils;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date range picker (timepicker's DateScrollerDialog) as the punch-card record page opens it. */
@RunWith(RobolectricTestRunner.class)
public class DateScrollerDialogTest extends MineTestBase {
    /**
     * The records request, whose query carries the chosen range.
     */
    private static final String RECORDS = "/rest/td/system/sellerManagement/listGeekApplyLogV2";

    @Test
    public void aChosenRangeFiltersTheRecordsAndResetClearsIt() {
        PunchingCardRecordActivity record = open(PunchingCardRecordActivity.class, l -> Utils.sA2PunchingCardRecord(l));
        click(record.findViewById(R.id.ll_time));
        // Confirming without scrolling takes the dialog's preselected range, so only the
        // yyyy-MM-dd~yyyy-MM-dd form is checked and not the dates.
        click(button(picker(record), "确定"));
        HttpUrl sent = api.last(RECORDS).getRequestUrl();
        assertTrue(record.tvTime.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}~\\d{4}-\\d{2}-\\d{2}"));
        // The label is the query's createTimeBegin and createTimeEnd joined by "~".
        assertEquals(record.tvTime.getText().toString(),
                sent.queryParameter("createTimeBegin") + "~" + sent.queryParameter("createTimeEnd"));

        click(record.findViewById(R.id.ll_time));
        click(button(picker(record), "重置"));
        assertEquals("创建时间", record.tvTime.getText().toString());
        // After a reset, the latest records request carries no range.
        assertNull(api.last(RECORDS).getRequestUrl().queryParameter("createTimeBegin"));
    }

    private static View picker(PunchingCardRecordActivity record) {
        // The dialog must already be showing, which the tap on ll_time does; it is found by the
        // fragment tag year_month_day.
        DateScrollerDialog dialog = (DateScrollerDialog) record.getSupportFragmentManager().findFragmentByTag("year_month_day");
        return dialog.getView();
    }

    private static View button(View view, String text) {
        // A depth-first search returning the first TextView whose text equals text; contentEquals
        // compares the CharSequence without converting it first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
