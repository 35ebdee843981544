package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The study calendar shows the selected day's lessons with their tasks. */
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

        assertEquals(StudyCourseCalendarActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("2.Loops"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Live lesson"));
    }
}
