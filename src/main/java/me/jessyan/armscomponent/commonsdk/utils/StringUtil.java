package me.jessyan.armscomponent.commonsdk.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Text helpers for display.
 */
public class StringUtil {

    private StringUtil() {
    }

    /** The text, or "" for null. */
    public static String getContent(String text) {
        return text == null ? "" : text;
    }

    /**
     * A count for display: below ten thousand as is ("9999"), from ten thousand on in 万 with one
     * decimal ("12000" gives "1.2万", "30000" gives "3万"), from a hundred million on in 亿
     * ("150000000" gives "1.5亿"). Text that is not a number ("null", "") gives "0".
     */
    public static String getNumberString2(String number) {
        BigDecimal value;
        try {
            value = new BigDecimal(number == null ? "" : number.trim());
        } catch (NumberFormatException e) {
            return "0";
        }
        BigDecimal abs = value.abs();
        if (abs.compareTo(new BigDecimal(100000000)) >= 0) {
            return shorten(value, 100000000) + "亿";
        }
        if (abs.compareTo(new BigDecimal(10000)) >= 0) {
            return shorten(value, 10000) + "万";
        }
        return value.stripTrailingZeros().toPlainString();
    }

    private static String shorten(BigDecimal value, int unit) {
        return value.divide(new BigDecimal(unit), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    /**
     * A mobile number with its middle four digits masked: "13812345678" gives "138****5678".
     * Numbers of seven characters or fewer are returned unchanged.
     */
    public static String hidePhoneNo(String phone) {
        if (phone == null || phone.length() <= 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
