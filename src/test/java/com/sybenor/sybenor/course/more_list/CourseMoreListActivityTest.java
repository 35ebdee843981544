package com.sybenor.sybenor.course.more_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The "more courses" list opened from the main screen: the grade filter narrows it, and a grade without courses shows the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class CourseMoreListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private static AppDriver openList() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        CourseMoreListActivity.start(driver.current(), CourseMoreListActivity.TYPE_VALUE_BOX);
        driver.run(3000);
        assertEquals(CourseMoreListActivity.class, driver.current().getClass());
        return driver;
    }

    /** The course cards the list shows. */
    private static int cards(AppDriver driver) {
        android.view.ViewGroup list = (android.view.ViewGroup) driver.view("recycler_view");
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getId() == com.sybenor.sybenor.R.id.course_value_box_item_root) {
                n++;
            }
        }
        return n;
    }

    private static List<String> chooseGrade(AppDriver driver, String grade) {
        driver.click("more_course_screen_grade");
        driver.run(2000);
        assertTrue(TextClick.click(driver.current(), grade));
        driver.run(3000);
        return driver.visibleTexts();
    }

    @Test
    public void aGradeNarrowsTheList() {
        AppDriver driver = openList();
        assertEquals(3, cards(driver));

        List<String> texts = chooseGrade(driver, "Grade 1");
        assertTrue(texts.toString(), texts.contains("Grade 1"));
        assertEquals(1, cards(driver));
    }

    @Test
    public void aGradeWithoutCoursesShowsTheEmptyState() {
        AppDriver driver = openList();
        List<String> texts = chooseGrade(driver, "Grade 5");
        assertTrue(texts.toString(), texts.contains("list empty course hint"));
        assertEquals(0, cards(driver));
    }
}
