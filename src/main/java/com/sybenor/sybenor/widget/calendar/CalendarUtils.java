package com.sybenor.sybenor.widget.calendar;

import java.util.ArrayList;
import java.util.List;

/**
 * Date arithmetic of the calendar: days of a month grid and of a week, and page indexes of months
 * and weeks counted from the first month of the range. Weeks start on Sunday.
 */
final class CalendarUtils {

    private CalendarUtils() {
    }

    static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar date = toJava(calendar);
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == year
                && now.get(java.util.Calendar.MONTH) + 1 == month
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day);
        return calendar;
    }

    static java.util.Calendar toJava(Calendar calendar) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        return date;
    }

    static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        return date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    static boolean isValidDate(int year, int month, int day) {
        return month >= 1 && month <= 12 && day >= 1 && day <= daysInMonth(year, month);
    }

    private static Calendar plusDays(Calendar calendar, int days) {
        java.util.Calendar date = toJava(calendar);
        date.add(java.util.Calendar.DAY_OF_MONTH, days);
        return create(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1,
                date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /**
     * The 42 days (six weeks) shown for a month: the days of the month and the days of the
     * neighbouring months that fill its first and last weeks.
     */
    static List<Calendar> monthDays(int year, int month) {
        Calendar first = create(year, month, 1);
        Calendar start = plusDays(first, -first.getWeek());
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar day = i == 0 ? start : plusDays(start, i);
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            days.add(day);
        }
        return days;
    }

    /**
     * The seven days, Sunday to Saturday, of the week holding the given day.
     */
    static List<Calendar> weekDays(Calendar anyDay) {
        Calendar start = plusDays(anyDay, -anyDay.getWeek());
        List<Calendar> days = new ArrayList<>(7);
        for (int i = 0; i < 7; i++) {
            Calendar day = i == 0 ? start : plusDays(start, i);
            day.setCurrentMonth(true);
            days.add(day);
        }
        return days;
    }

    static int monthIndex(CalendarConfig config, int year, int month) {
        return (year - config.getMinYear()) * 12 + month - 1;
    }

    static int monthCount(CalendarConfig config) {
        return (config.getMaxYear() - config.getMinYear() + 1) * 12;
    }

    private static long epochDay(Calendar calendar) {
        java.util.Calendar date = toJava(calendar);
        return (date.getTimeInMillis() + date.get(java.util.Calendar.ZONE_OFFSET)
                + date.get(java.util.Calendar.DST_OFFSET)) / 86400000L;
    }

    /**
     * Index of the week holding the day, counted from the week of the first day of the range.
     */
    static int weekIndex(CalendarConfig config, Calendar day) {
        Calendar first = create(config.getMinYear(), 1, 1);
        long start = epochDay(first) - first.getWeek();
        return (int) ((epochDay(day) - start) / 7);
    }

    static int weekCount(CalendarConfig config) {
        return weekIndex(config, create(config.getMaxYear(), 12, 31)) + 1;
    }

    /**
     * The Sunday of the week with the given index.
     */
    static Calendar weekStart(CalendarConfig config, int index) {
        Calendar first = create(config.getMinYear(), 1, 1);
        return plusDays(first, index * 7 - first.getWeek());
    }
}
