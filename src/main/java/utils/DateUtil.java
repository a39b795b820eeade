/*
 * Converts epoch milliseconds into a Monday-first weekday number, or into a date string in the
 * default time zone and locale.
 */
package utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {
    /** 星期几：1 周一 … 7 周日 */
    public static int dayForWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        // Calendar counts Sunday as 1 and Monday as 2, so Sunday maps to 7 and Monday maps to 1.
        return day == Calendar.SUNDAY ? 7 : day - 1;
    }

    /** 月-日，如 05-01 */
    public static String longToDateString(long millis) {
        return longToDateString(millis, "MM-dd");
    }

    public static String longToDateString(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
