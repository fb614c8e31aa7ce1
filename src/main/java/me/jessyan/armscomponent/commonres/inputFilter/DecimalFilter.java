/*
 * Implements both modes in one InputFilter, choosing the mode by whether maxLength is zero or
 * more: the length mode trims or rejects the typed text, while the amount mode checks the whole
 * text the edit would produce. Returning null keeps the edit, "" drops it, and any other value
 * replaces the typed text.
 */
package me.jessyan.armscomponent.commonres.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;

/**
 * Two modes.
 * <ul>
 * <li>DecimalFilter(intDigits): amounts, digits with at most one point, at most intDigits digits
 * before it and 2 after it; a leading point becomes "0.".</li>
 * <li>DecimalFilter(maxLength, message): any text, capped at maxLength characters; input past the
 * cap is dropped and the message is shown.</li>
 * </ul>
 */
public class DecimalFilter implements InputFilter {
    private static final int DECIMAL_DIGITS = 2;

    private final int intDigits;
    private final int maxLength;
    private final String message;

    public DecimalFilter(int intDigits) {
        this.intDigits = intDigits;
        this.maxLength = -1;
        this.message = null;
    }

    public DecimalFilter(int maxLength, String message) {
        this.intDigits = -1;
        this.maxLength = maxLength;
        this.message = message;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (maxLength >= 0) {
            return filterLength(source, start, end, dest, dstart, dend);
        }
        // Deletions give empty input and are accepted without any check.
        String input = source.subSequence(start, end).toString();
        if (input.isEmpty()) {
            return null;
        }
        // This is the text as it would read after the edit. For dest "123.4" with "5" typed at the
        // end it is "123.45", which passes; one more digit gives "123.456", which has three
        // decimals and is dropped.
        String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
        if (!result.matches("[0-9]*\\.?[0-9]*")) {
            return "";
        }
        int point = result.indexOf('.');
        String intPart = point < 0 ? result : result.substring(0, point);
        if (intPart.length() > intDigits) {
            return "";
        }
        if (point >= 0 && result.length() - point - 1 > DECIMAL_DIGITS) {
            return "";
        }
        // Typing "." into an empty field gives the result ".", so the point sits at index 0 and
        // "0." is inserted instead.
        if (point == 0 && dstart == 0 && input.startsWith(".")) {
            return "0" + input;
        }
        return null;
    }

    private CharSequence filterLength(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left once the replaced range is removed. For example, maxLength 10 with 8 chars and
        // no selection leaves 2, so a 5-char paste keeps its first 2 chars and shows the message.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
