/*
 * Formats epoch-millisecond values and Date objects into fixed patterns, and compares dates by
 * year or by calendar day, all in the device's default locale and time zone. Each method builds
 * its own SimpleDateFormat or Calendar, so no formatter is shared between calls or threads.
 */
package com.sybenor.sybenor.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {
    public static String formatDateTime(String dateStr) {
        // Null or empty input gives "". A string that isn't a long is printed and returned
        // unchanged, so "abc" stays "abc", while "0" becomes 1970/01/01 00:00 in a UTC zone.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
            try {
                long time = Long.parseLong(dateStr);
                Date date = new Date(time);
                dateStr = sdf.format(date);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    public static String formatChineseDateTime(String dateStr) {
        // Same rules as formatDateTime, but with the pattern that uses year, month and day
        // characters.
        if (TextUtils.isEmpty(dateStr)) {
            dateStr = "";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());
            try {
                long time = Long.parseLong(dateStr);
                Date date = new Date(time);
                dateStr = sdf.format(date);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return dateStr;
    }

    public static boolean isSameYear(long time1, long time2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy", Locale.getDefault());
        try {
            // DateFormat.format accepts a Number as epoch millis, so the longs are boxed and
            // formatted directly, and the year comes from the default time zone.
            String year1 = sdf.format(time1);
            String year2 = sdf.format(time2);
            return year1.equals(year2);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static String formatMonthDayTime(Date date) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        try {
            return sdf.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatMonthDayTimeMillis(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
        try {
            return sdf.format(new Date(millis));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String formatCompactDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            return sdf.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static Long[] splitDuration(long duration) {
        // Splits ms into whole days, hours and minutes and drops seconds. 90,061,000 gives day 1,
        // then hour 1 from the 3,661,000 left, then minute 1 from the 61,000 within the hour.
        // Negative input gives parts that are all zero or negative.
        long day = duration / (24 * 60 * 60 * 1000);
        long hour = duration % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minute = duration % (60 * 60 * 1000) / (60 * 1000);
        return new Long[] {day, hour, minute};
    }

    public static String formatIsoDate(Date date) {
        if (date == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            return sdf.format(date);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isSameDay(Date date) {
        Calendar now = Calendar.getInstance();
        now.setTime(new Date());

        Calendar target = Calendar.getInstance();
        // Calendar.setTime reads the date directly, so date must not be null.
        target.setTime(date);

        // Compared field by field in the default time zone, so 00:01 and 23:59 of the same day
        // match.
        boolean sameYear = now.get(Calendar.YEAR) == target.get(Calendar.YEAR);
        boolean sameMonth = now.get(Calendar.MONTH) == target.get(Calendar.MONTH);
        boolean sameDay = now.get(Calendar.DAY_OF_MONTH) == target.get(Calendar.DAY_OF_MONTH);

        return sameYear && sameMonth && sameDay;
    }
}
