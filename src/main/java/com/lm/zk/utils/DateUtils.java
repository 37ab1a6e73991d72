package com.lm.zk.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date helpers.
 */
public class DateUtils {

    /**
     * The date offset days from today (negative goes back) as yyyy-MM-dd in the default time
     * zone; the calendar carries across month and year ends.
     */
    public static String get_day_of_day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        // Locale.US keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }
}
