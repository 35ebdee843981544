package com.sybenor.sybenor.widget.calendar;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings and shared state of one CalendarView: colours and sizes for the day views, the year
 * range, today, the selected day, the schemes put on days, and the view's listeners. The day
 * views read the colours through the one-letter getters.
 */
final class CalendarConfig {

    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;

    private final int todayTextColor = 0xffff5c59;
    private final int todayBoldTextColor = 0xffff5c59;
    private final int selectedTextColor = 0xffffffff;
    private final int otherMonthTextColor = 0xffb7b7b7;
    private final int lunarTextColor = 0xff878e9f;
    private final int currentMonthTextColor = 0xff262626;
    private final int selectedLunarColor = 0xffffffff;
    private final int holidayTextColor = 0xffed5353;
    private final int weekdayTextColor = 0xff262626;
    private final int weekBarTextColor = 0xff878e9f;
    private final int schemeColor = 0xffff5c59;
    private final int dividerColor = 0xffeeeeee;
    private final int monthTextColor = 0xff262626;
    private final int dayTextSize;
    private final int smallTextSize;
    private final int monthTextSize;
    private final int itemHeight;
    private final int weekBarHeight;

    private final Calendar currentDate;
    Calendar selectedCalendar;

    /**
     * The days the app marked, by their toString().
     */
    final Map<String, Calendar> schemes = new HashMap<>();

    /**
     * Told by the day views when a day is tapped.
     */
    OnInnerDateSelectedListener innerListener;

    CalendarConfig(Context context) {
        dayTextSize = DensityUtil.dpToPx(context, 15f);
        smallTextSize = DensityUtil.dpToPx(context, 11f);
        monthTextSize = DensityUtil.dpToPx(context, 14f);
        itemHeight = DensityUtil.dpToPx(context, 44f);
        weekBarHeight = DensityUtil.dpToPx(context, 32f);
        currentDate = CalendarUtils.today();
        selectedCalendar = currentDate;
    }

    int getMinYear() {
        return MIN_YEAR;
    }

    int getMaxYear() {
        return MAX_YEAR;
    }

    boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    Calendar getCurrentDate() {
        return currentDate;
    }

    int getWeekBarHeight() {
        return weekBarHeight;
    }

    /**
     * Gives a day of a month or week grid the scheme the app set for that date, if any.
     */
    void applyScheme(Calendar day) {
        Calendar scheme = schemes.get(day.toString());
        if (scheme != null) {
            day.mergeScheme(scheme);
        } else {
            day.clearScheme();
        }
    }

    int getSchemeColor() {
        return schemeColor;
    }

    int getSelectedTextColor() {
        return selectedTextColor;
    }

    int getSelectedLunarColor() {
        return selectedLunarColor;
    }

    int getMonthTextSize() {
        return monthTextSize;
    }

    int getMonthTextColor() {
        return monthTextColor;
    }

    /** Today's text colour. */
    int b() {
        return todayTextColor;
    }

    /** Today's bold (lunar) text colour. */
    int c() {
        return todayBoldTextColor;
    }

    /** Selected day's text colour. */
    int e() {
        return selectedTextColor;
    }

    /** Text colour of days outside the shown month. */
    int f() {
        return otherMonthTextColor;
    }

    /** Lunar text colour. */
    int g() {
        return lunarTextColor;
    }

    /** Text colour of the shown month's days. */
    int h() {
        return currentMonthTextColor;
    }

    /** Selected day's lunar text colour. */
    int i() {
        return selectedLunarColor;
    }

    /** Holiday text colour. */
    int j() {
        return holidayTextColor;
    }

    /** Weekday text colour. */
    int k() {
        return weekdayTextColor;
    }

    /** Week bar text colour. */
    int l() {
        return weekBarTextColor;
    }

    /** Selection and scheme colour. */
    int m() {
        return schemeColor;
    }

    /** Divider colour. */
    int n() {
        return dividerColor;
    }

    /** Day text size in pixels. */
    int x() {
        return dayTextSize;
    }

    /** Small (lunar and week bar) text size in pixels. */
    int y() {
        return smallTextSize;
    }

    /** Height of one row of days in pixels. */
    int z() {
        return itemHeight;
    }

    interface OnInnerDateSelectedListener {
        void onDaySelected(Calendar day, boolean isClick);
    }
}
