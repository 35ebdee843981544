package com.sybenor.sybenor.study.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.study.viewmodel.StudyCourseFragmentViewModel;
import com.sybenor.sybenor.study.viewmodel.StudyCourseRecentListFragmentViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My courses lists the student's courses only, a card each, under their subject, the finished ones under 已结课; its recent entry opens the recent courses; a student without a course has none in either (已结课 shows its empty page); watching a card's ended lesson, or playing a recent one's, opens its replay. */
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
        // 莉莉's one course, under its subject 编程 (the type's title, in Chinese); Python basics is her brother's
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Scratch for starters") && texts.contains("编程"));
        assertFalse(texts.toString(), texts.contains("Python basics") || texts.contains("CODE"));

        // 已结课 lists her finished course only
        assertTrue(TextClick.click(driver.current(), "已结课"));
        driver.run(3000);
        texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Scratch stories") && !texts.contains("Scratch for starters"));

        // a finger on the recent entry opens the recent courses; on their back, and then on My courses' back, leaves each
        assertTrue(driver.tap("recentCourseEntry"));
        driver.run(3000);
        assertEquals(StudyCourseRecentListActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch for starters"));
        assertTrue(driver.tap("study_course_recent_list_fragment_v1"));
        assertEquals(StudyCourseListActivity.class, driver.current().getClass());
        assertTrue(driver.tap("return_view"));
        assertNotEquals(StudyCourseListActivity.class, driver.current().getClass());
    }

    /** The card of the shown course with this title, in its list. */
    private static RecyclerView.ViewHolder card(AppDriver driver, String title) {
        View text = TextClick.find(driver.current().getWindow().getDecorView(), title);
        View v = text;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return ((RecyclerView) v.getParent()).findContainingViewHolder(v);
    }

    @Test
    public void watchingTheEndedLessonOfACourseOpensItsReplayInTheLiveRoom() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseListActivity.Companion.start(driver.current());
        driver.run(3000);
        RecyclerView.ViewHolder card = card(driver, "Scratch for starters");
        ((StudyCourseFragmentViewModel.StudyCourseItem) card).onWatchClick(card.itemView);
        driver.run(3000);
        // the room is the bcroom plug-in, fetched and refused by the host's signature check
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
        assertNull(((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
    }

    @Test
    public void playingTheEndedLessonOfARecentCourseOpensItsReplayInTheLiveRoom() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseRecentListActivity.Companion.start(driver.current());
        driver.run(3000);
        RecyclerView.ViewHolder card = card(driver, "Scratch for starters");
        ((StudyCourseRecentListFragmentViewModel.StudyRecentCourseItem) card).onPlayClick(card.itemView);
        driver.run(3000);
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
        assertNull(((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
    }

    @Test
    public void aStudentWithoutACourseHasNoneThereNorInTheRecentList() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000003", "pass1234");
        StudyCourseListActivity.Companion.start(driver.current());
        driver.run(3000);

        assertEquals(StudyCourseListActivity.class, driver.current().getClass());
        List<String> texts = driver.visibleTexts();
        assertFalse(texts.toString(), texts.contains("Scratch for starters") || texts.contains("Python basics"));
        assertTrue(TextClick.click(driver.current(), "已结课"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("还没有课程"));

        assertTrue(driver.click("recentCourseEntry"));
        driver.run(3000);
        assertEquals(StudyCourseRecentListActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("还没有课程"));
    }
}
