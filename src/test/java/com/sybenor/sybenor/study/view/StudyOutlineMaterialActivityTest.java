/*
 * Signs in, opens the course detail for ids "502" and "7002", taps the text "资料" and then a lesson
 * title, and at each step checks which activity is current and which texts are shown. One
 * AppDriver belongs to each test instance and is closed after the test.
 */
package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The course detail's materials entry opens the material outline; a lesson row opens that lesson's materials. */
@RunWith(RobolectricTestRunner.class)
public class StudyOutlineMaterialActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own driver, released in
     * close.
     */
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void theMaterialsEntryOpensTheOutlineAndALessonsMaterials() {
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseDetailActivity.Companion.start(driver.current(), "502", "7002");
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), TextClick.click(driver.current(), "资料"));
        driver.run(3000);

        assertEquals(StudyOutlineMaterialActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Hello Python"));
        // The negative checks show that the outline holds only this course's lessons and the
        // material list only this lesson's materials.
        assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().contains("Moving sprites"));

        assertTrue(TextClick.click(driver.current(), "Hello Python"));
        driver.run(3000);
        assertEquals(StudyMaterialListActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("语法速查卡"));
        assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().contains("角色素材图"));
    }
}
