package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study calendar shows the lessons of the day picked (8 March 2024) with their tasks. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseCalendarActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theCalendarShowsTheDaysLessonAndItsTask() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseCalendarActivity.Launcher.start(driver.current());
        driver.run(3000);
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyCourseCalendarFragment) {
                ((StudyCourseCalendarFragment) f).getMBinding().calendarView.scrollToCalendar(2024, 3, 8, false);
            }
        }
        driver.run(2000);

        assertEquals(StudyCourseCalendarActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("2.Loops"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("直播课"));
    }
}
