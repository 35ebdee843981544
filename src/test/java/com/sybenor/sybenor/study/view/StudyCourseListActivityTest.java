package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** My courses lists the student's courses, a card each; its recent entry opens the recent courses. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void myCoursesShowACardForEachCourseAndTheRecentEntryOpensTheRecentList() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseListActivity.Companion.start(driver.current());
        driver.run(3000);

        assertEquals(StudyCourseListActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(),
                driver.visibleTexts().containsAll(Arrays.asList("Scratch for starters", "Python basics")));

        assertTrue(driver.click("recentCourseEntry"));
        driver.run(3000);
        assertEquals(StudyCourseRecentListActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch for starters"));
    }
}
