/*
 * Splits the number into groups of four digits from the right. Each group is written with 十, 百 and
 * 千, then gets 万 or 亿 for its place, and the groups are joined. An int never goes past 亿, since
 * its maximum splits into 21, 4748 and 3647.
 */
package me.jessyan.armscomponent.commonres.utils;

/**
 * Writes a non-negative int in Chinese numerals, e.g. 1 "一", 10 "十", 12 "十二", 105 "一百零五".
 */
public class NumberToCNUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿"};

    public static String int2chineseNum(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        if (num < 0) {
            return "负" + int2chineseNum(-num);
        }
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        while (num > 0) {
            int part = num % 10000;
            if (part != 0) {
                String text = sectionToChinese(part) + SECTIONS[section];
                if (needZero) {
                    text = text + DIGITS[0];
                }
                result.insert(0, text);
            }
            // A group of 1..999 has no thousands digit, so the next higher group ends with 零:
            // 10005 gives "五", then "一万" + "零", which makes "一万零五".
            needZero = part > 0 && part < 1000;
            num /= 10000;
            section++;
        }
        String s = result.toString();
        // Drops the leading 一 for a top place of 10..19: 12 gives "一十二", which becomes "十二", and
        // 100000 becomes "十万".
        if (s.startsWith("一十")) {
            s = s.substring(1);
        }
        return s;
    }

    private static String sectionToChinese(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int unit = 0; part > 0; unit++) {
            int digit = part % 10;
            if (digit == 0) {
                // Zeros at the end of a group are skipped, and a run of zeros inside a group gives
                // a single 零: 20 gives "二十", 1001 gives "一千零一".
                if (sb.length() > 0 && !zero) {
                    sb.insert(0, DIGITS[0]);
                    zero = true;
                }
            } else {
                sb.insert(0, DIGITS[digit] + UNITS[unit]);
                zero = false;
            }
            part /= 10;
        }
        return sb.toString();
    }
}
