package me.jessyan.armscomponent.commonsdk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Number text helpers for amounts and counts that the API sends as strings.
 */
public class MathUtil {

    private MathUtil() {
    }

    /**
     * The number rounded (half up) to at most two decimals, without trailing zeros or exponent:
     * "12.5" stays "12.5", "3.456" gives "3.46", "10.00" gives "10". Text that is not a number
     * (null, "", "null") gives "0".
     */
    public static String keepMost2Decimal(String number) {
        BigDecimal value = parse(number);
        if (value == null) {
            return "0";
        }
        BigDecimal scaled = value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Catches any result that rounds to zero, e.g. "0.001" or "-0.004", so it prints as plain
        // "0".
        if (scaled.signum() == 0) {
            return "0";
        }
        // stripTrailingZeros turns 100 into 1E+2; toPlainString prints "100".
        return scaled.toPlainString();
    }

    /** The value of the text, or 0 when it is not a number. */
    public static double stringToDouble(String number) {
        BigDecimal value = parse(number);
        return value == null ? 0 : value.doubleValue();
    }

    /** The whole part of the text's value, or 0 when it is not a number. */
    public static int stringToInt(String number) {
        BigDecimal value = parse(number);
        // intValue truncates toward zero ("-12.9" gives -12). Outside the int range it keeps only
        // the low 32 bits.
        return value == null ? 0 : value.intValue();
    }

    private static BigDecimal parse(String number) {
        if (number == null) {
            return null;
        }
        String text = number.trim();
        if (text.isEmpty()) {
            return null;
        }
        try {
            // Accepts a sign and exponent such as "1e3", but not thousands separators or "NaN";
            // those give null.
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
