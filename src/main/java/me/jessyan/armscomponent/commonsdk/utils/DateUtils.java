/*
 * Turns date strings and epoch-millisecond timestamps into display text, or parses them back,
 * using a new SimpleDateFormat on each call in the JVM default time zone and locale. The
 * relative-time methods subtract the parsed instant from the current clock and pick a bucket.
 * Older dates fall back to month-day when they are no earlier than getCurrentYearFirstTime, and to
 * a full year-month-day otherwise. Parse failures are caught and turned into an empty string, 0 or
 * false. The only shared state is the SECOND constant.
 */
package me.jessyan.armscomponent.commonsdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    public static final long SECOND = 1000; // 1秒


    /**
     * Buckets the elapsed milliseconds: up to 60,000 gives just now; 150,000 gives 150000/60000 =
     * 2 minutes ago; whole hours below a day; whole days below a week. A future date gives a
     * negative difference, so it lands in the first bucket.
     */
    public static String fromToday(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            long time = sdf.parse(date).getTime();
            long today = Calendar.getInstance().getTime().getTime() - time;
            if (today <= 60 * 1000) {
                return "刚刚";
            } else if (today < 60 * 60 * 1000) {
                return today / 60000 + "分钟前";
            } else if (today < 60 * 60 * 24 * 1000) {
                return today / (60 * 60 * 1000) + "小时前";
            } else if (today < 60 * 60 * 24 * 7 * 1000) {
                return today / (60 * 60 * 24 * 1000) + "天前";
            } else if (today == 60 * 60 * 24 * 7 * 1000) {
                return "最近";
            } else if (time >= getCurrentYearFirstTime()) {
                return getDateString(time, "MM-dd");
            } else {
                return getDateString(time, "yyyy-MM-dd");
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

    }

    public static String fromTime(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            long time = sdf.parse(date).getTime();
            long today = Calendar.getInstance().getTime().getTime() - time;
            // Counts calendar days, not 24-hour spans, so 23:59 yesterday gives 1 and shows as
            // month-day rather than today.
            long fromDate = handleDate(time);
            if (today <= 60 * 1000) {
                return "刚刚";
            } else if (fromDate < 1) {
                String fromTime = getDateString(time, "HH:mm");
                return "今天 " + fromTime;
            } else if (time >= getCurrentYearFirstTime()) {
                return getDateString(time, "MM-dd");
            } else {
                return getDateString(time, "yyyy-MM-dd");
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }

    }

    /**
     * Uses the same buckets as the string overload on a millisecond value. It catches Exception
     * because handleDate declares ParseException.
     */
    public static String fromTime(long time) {
        try {
            long today = Calendar.getInstance().getTime().getTime() - time;
            long fromDate = handleDate(time);
            if (today <= 60 * 1000) {
                return "刚刚";
            } else if (fromDate < 1) {
                String fromTime = getDateString(time, "HH:mm");
                return "今天 " + fromTime;
            } else if (time >= getCurrentYearFirstTime()) {
                return getDateString(time, "MM-dd");
            } else {
                return getDateString(time, "yyyy-MM-dd");
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            return "";
        }

    }


    public static String getDateString(long date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }


    /**
     * 计算给定时间距今天相差的天数
     */
    private static long handleDate(long time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving local midnight
        // of each date.
        Date beginDate = sdf.parse(sdf.format(new Date(time)));
        Date endDate = sdf.parse(sdf.format(new Date()));
        long beginTime = beginDate.getTime();
        long endTime = endDate.getTime();
        // Integer division truncates, so two midnights one day apart give 1.
        return (endTime - beginTime) / (24 * 60 * 60 * 1000);
    }

    /**
     * 获取当年的第一天0点时间戳
     */
    public static long getCurrentYearFirstTime() {
        Calendar currentDate = Calendar.getInstance();
        currentDate.set(Calendar.MONTH, 0);
        currentDate.set(Calendar.DATE, 1);
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        return currentDate.getTime().getTime();


    }


    /**
     * 秒转时间
     */
    public static String secondToDate(long time, String pattern) {
        Calendar calendar = Calendar.getInstance();
        // The input is in seconds. For example, 90 becomes 90,000 ms.
        calendar.setTimeInMillis(time * 1000);
        Date date = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        return formatter.format(date);
    }

    //计算两个时间戳的差，不足一分钟时才显示秒
    public static String timeDiff(long bTime, long eTime) {

        // Tracing bTime 0 and eTime 3,725,000: diff is 3725 s, giving 5 seconds, 62 total minutes,
        // 2 minutes and 1 hour, so the result is 01小时02分钟.
        long diff = (eTime - bTime) / SECOND;
        long diffSeconds = diff % 60;
        long totalMinutes = diff / 60;
        long diffMinutes = totalMinutes % 60;
        long diffHours = totalMinutes / 60;
        String time = "";
        // Hours of 10 or more print as they are, 1 to 9 get a leading zero, and 0 is left out.
        if (diffHours > 9) {
            time = diffHours + "小时";
        } else if (diffHours > 0) {
            time = "0" + diffHours + "小时";
        }

        // A nonzero minute count returns at once, so seconds show only when the minute part is
        // zero. For example, 45 s gives 0分钟45秒.
        if (diffMinutes > 9) {
            return time + diffMinutes + "分钟";
        } else if (diffMinutes > 0) {
            return time + "0" + diffMinutes + "分钟";
        }
        time += "0分钟";

        if (diffSeconds > 9) {
            time += diffSeconds + "秒";
        } else if (diffSeconds > 0) {
            time += "0" + diffSeconds + "秒";
        } else {
            time += "00秒";
        }


        return time;

    }


    /**
     * Any failure returns 0, which cannot be told apart from the epoch instant.
     */
    public static long getTime(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(date).getTime();
        } catch (Exception e1) {
            return 0;
        }
    }

    /**
     * 转换时间格式
     * 1.20 9:00
     * 01月20日 9:00
     * 将第一个pattern转第二个pattern
     */
    public static String switchTime(String date, String formCode, String toCode) {
        SimpleDateFormat gdf = new SimpleDateFormat(formCode);
        SimpleDateFormat sdf = new SimpleDateFormat(toCode);
        try {
            // Fields missing from formCode take SimpleDateFormat defaults, so a pattern without a
            // year parses into 1970.
            return sdf.format(gdf.parse(date));
        } catch (ParseException e1) {
            e1.printStackTrace();
            return "";
        }
    }


    /**
     * 到今天是否超时
     */
    public static boolean isBig(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            long time = sdf.parse(date).getTime();
            long today = Calendar.getInstance().getTime().getTime();
            long differ = today - time;
            // Returns true only when the parsed instant is strictly before now. An equal or future
            // time returns false.
            if (differ > 0) {
                return true;
            }


        } catch (ParseException e1) {
            e1.printStackTrace();
            return false;
        }

        return false;
    }

    /**
     * Formats a millisecond count exactly as getDateString does.
     */
    public static String formatLongToTimeStr(long time, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(time);
    }


}
