/*
 * Pins the trimmed strings TimeUtils gives for one fixed moment and for the same moment a week
 * later, which have to differ.
 */
package com.sybenor.sybenor.utils;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The trimmed time that numbers the push notifications. */
@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void twoTimesAWeekApartGiveDifferentTrimmedTimes() throws Exception {
        Calendar time = Calendar.getInstance();
        // clear() zeroes every field, milliseconds included, so the millis depend only on the
        // fields set below and the default time zone.
        time.clear();
        time.set(2026, Calendar.MARCH, 3, 9, 5, 7);
        String first = TimeUtils.longToTrimIntData(time.getTimeInMillis(), "");
        time.add(Calendar.DAY_OF_MONTH, 7);
        String weekLater = TimeUtils.longToTrimIntData(time.getTimeInMillis(), "");

        // The two strings share the start "2" and the end "09057" and differ where "3" becomes
        // "10", the day of month seven days on.
        assertEquals("2309057", first);
        assertEquals("21009057", weekLater);
    }
}
