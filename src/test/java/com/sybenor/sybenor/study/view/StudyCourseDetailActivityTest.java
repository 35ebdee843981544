package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBindingUtil;

import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.router.RouterManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The course detail screen, opened for a product and segment, shows that course as the server sends it. */
@RunWith(RobolectricTestRunner.class)
public class StudyCourseDetailActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theDetailScreenShowsTheCourseOfTheSegment() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
        driver.run(3000);

        assertEquals(StudyCourseDetailActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch for starters"));

        // scrolled past the entry row, the title bar shows the entries instead
        StudyCourseDetailFragmentBinding screen = DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
        screen.chapterList.scrollBy(0, 5000);
        driver.run(500);
        assertTrue(screen.endLessonList.isShown());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Materials"));
    }

    @Test
    public void theLessonRowsShowEachLessonWithItsTasks() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
            driver.run(3000);

            StudyCourseDetailFragmentBinding screen = DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
            screen.chapterList.scrollBy(0, 5000);
            driver.run(500);
            List<String> texts = driver.visibleTexts();
            assertTrue(texts.toString(), texts.contains("Moving sprites") && texts.contains("Loops"));
            assertTrue(texts.toString(), texts.contains("Live lesson"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void theStudyCourseDetailRouteOpensTheDetailScreen() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        RouterManager.getInstance().openUrl(driver.current(),
                "ddcode://platform.17zuoye.client/study_course_detail?productId=501&courseSegmentId=7001");
        driver.run(3000);

        assertEquals(driver.log().toString(), StudyCourseDetailActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch for starters"));
    }

    @Test
    public void anOpenCoursesBookingIsCancelledOnlyAfterTheUserConfirms() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            StudyCourseDetailActivity.Companion.start(driver.current(), "509", "7009");
            driver.run(3000);
            StudyCourseDetailFragmentBinding screen = DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
            assertTrue(screen.tipText.isShown());

            screen.tipText.performClick();
            driver.run(500);
            assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("趣味公开课，精彩不停歇您确定放弃一次免费的学习机会吗？"));
            assertTrue(driver.click("study_confirm_ok"));
            driver.run(3000);
            // the server has cancelled the booking; the reloaded detail no longer offers it
            assertFalse(screen.tipText.isShown());
        } finally {
            driver.close();
        }
    }
}
