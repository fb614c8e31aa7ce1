/*
 * Sizes and labels a TextView badge from a count. Layout parameters change only when the view
 * already has them, while text and padding always change.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Unread badges: a count of 0 shows a small dot, 1..99 the number, more "99+".
 */
public class UnreadMsgUtils {

    public static void show(TextView msgView, int num) {
        if (msgView == null) {
            return;
        }
        ViewGroup.LayoutParams lp = msgView.getLayoutParams();
        float density = msgView.getResources().getDisplayMetrics().density;
        if (num <= 0) {
            msgView.setText("");
            if (lp != null) {
                // At density 3 the dot is 24 × 24 px; the badge below is 54 px high, square for
                // 1..9, and for 10 and up wraps its text with 18 px side padding.
                lp.width = (int) (8 * density);
                lp.height = (int) (8 * density);
                msgView.setLayoutParams(lp);
            }
            return;
        }
        if (lp != null) {
            lp.height = (int) (18 * density);
            lp.width = num < 10 ? (int) (18 * density) : ViewGroup.LayoutParams.WRAP_CONTENT;
            msgView.setLayoutParams(lp);
        }
        if (num < 10) {
            msgView.setPadding(0, 0, 0, 0);
        } else {
            int pad = (int) (6 * density);
            msgView.setPadding(pad, 0, pad, 0);
        }
        msgView.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
