package me.jessyan.armscomponent.commonres.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Caps the text at max characters: input that would pass the cap is cut to what still fits.
 */
public class LengthFilter implements InputFilter {
    private final int max;

    public LengthFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced range is removed, e.g. max 10, 9 characters,
        // none selected gives 1.
        int keep = max - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        }
        if (keep >= end - start) {
            return null;
        }
        keep += start;
        // A cut must not split a surrogate pair. A trailing high surrogate is dropped too, and if
        // nothing remains the input is rejected.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
