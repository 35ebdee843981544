/*
 * Signs in, switches to the account's second child and opens the study calendar. It scrolls the
 * calendar to that child's lesson day, then reads both the view model's marked days and the
 * screen's visible texts.
 */
package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.widget.calendar.Calendar;
import com.sybenor.sybenor.yiqixue.util.DateCookieUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The study calendar marks the days of the signed-in student's lessons and shows those of the day picked. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseCalendarActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theCalendarShowsTheStudentsLessonOfTheDay() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // the account's second child 汤姆, whose first lesson (Python basics' Hello Python) is on 15 March 2024
        driver.switchChild("汤姆");
        StudyCourseCalendarActivity.Launcher.start(driver.current());
        driver.run(3000);
        StudyCourseCalendarFragment calendar = null;
        // The calendar fragment is looked up in the activity's fragment manager, and the last
        // match wins.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyCourseCalendarFragment) {
                calendar = (StudyCourseCalendarFragment) f;
            }
        }
        // The month is given as 3 for March, matching the 20240315 mark expected below.
        calendar.getMBinding().calendarView.scrollToCalendar(2024, 3, 15, false);
        driver.run(2000);

        assertEquals(StudyCourseCalendarActivity.class, driver.current().getClass());
        List<String> marked = new ArrayList<>();
        // Marked days are compared through their string form, and exactly one, 20240315, may be
        // marked.
        for (Calendar day : calendar.getMBinding().getViewModel().getCalendarScheduleSchemeData().getValue()) {
            marked.add(day.toString());
        }
        assertEquals(Collections.singletonList("20240315"), marked);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("1.Hello Python"));
        // 2.Loops, which appears on the first child's plan page, must not appear for this child's
        // day.
        assertFalse(texts.toString(), texts.contains("2.Loops"));
        // its time as the app reads its start and end (the data's 1710489600000 and 1710493200000 ms)
        assertTrue(texts.toString(), texts.contains(DateCookieUtil.formatDate(1710489600000L, "yyyy-MM-dd HH:mm-")
                + DateCookieUtil.formatDate(1710493200000L, "HH:mm")));
    }
}
