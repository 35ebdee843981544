/*
 * Static helpers that format times as text and compare a timestamp's calendar day with today's,
 * using the default time zone and locale.
 */
package com.sybelio.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtil {

    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Seconds as "mm:ss", e.g. 75 gives "01:15".
     */
    public static String showRecordTime(long seconds) {
        // Negative input is clamped to zero; minutes are not capped at 59, so 3725 seconds gives
        // "62:05".
        if (seconds < 0) {
            seconds = 0;
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * True when time (epoch millis) lies on an earlier calendar day than today.
     */
    public static boolean isOutOneDay(long time) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        // Year and day-of-year are compared in the default time zone, so a time on any other day,
        // later days included, also gives true.
        return then.get(Calendar.YEAR) != now.get(Calendar.YEAR)
                || then.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR);
    }

    public static String getStringToday(String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date());
    }

    public static String longTimetoString(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }

    private DateUtil() {
    }
}
