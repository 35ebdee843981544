/*
 * Exercises the main screen's study tab against the shared StubServer. Each test signs in, opens
 * the main activity at tab index 1, waits 4000 ms for the course request, and then acts on the
 * tab's data binding or on text found on screen. Most tests close their AppDriver in a finally
 * block, so a failing assertion does not leave it open. The helpers studyTab, shownCell and
 * tapFirstLesson reach the lesson rows through data binding, where each row holds three cells and
 * the shown one takes the tap.
 */
package com.sybenor.sybenor.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.databinding.CodeStuCourseLessonItemBinding;
import com.sybenor.sybenor.databinding.CodeStudyCourseFragmentBinding;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.StudyWebViewActivity;
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The study tab shows the current course from the server: its title, teacher, progress and lesson map. */
@RunWith(RobolectricTestRunner.class)
public class CodeStudyCourseFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theStudyTabShowsTheCourseAndItsLessons() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // Tab index 1 opens the study tab, and the 4000 ms wait lets the course request answer and
        // the tab bind.
        MainActivity.startWithTabIndex(driver.current(), 1);
        driver.run(4000);

        List<String> texts = driver.visibleTexts();
        // The visible texts are passed as the message, so a failure shows what the tab actually
        // displayed.
        assertTrue(texts.toString(), texts.contains("Scratch for starters"));
        assertTrue(texts.toString(), texts.contains("Ms Chen"));
        assertTrue(texts.toString(), texts.contains("1/2讲"));
        assertTrue(texts.toString(), texts.contains("Loops"));
    }

    @Test
    public void tappingALessonShowsItsTasksInThePopup() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);
            // Before any tap the popup's task names are not on screen, so the later check proves
            // that the tap opened it.
            assertFalse(driver.visibleTexts().toString(), driver.visibleTexts().contains("预习视频"));

            tapFirstLesson(driver);
            List<String> texts = driver.visibleTexts();
            // After the tap, a task and its status must both appear among the visible texts.
            assertTrue(texts.toString(), texts.contains("预习视频") && texts.contains("待完成"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void theCourseCardOpensTheCourseMaterialPage() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);

            // Clicks the course card through its binding, without a search by text.
            studyTab(driver).courseLessonLayout.performClick();
            driver.run(1000);
            // The driver's log is the failure message, showing where navigation went instead.
            assertEquals(driver.log().toString(), CommonWebViewActivity.class, driver.current().getClass());
            // The material page's path is expected on the stub server's own base url.
            assertEquals(StubServer.url() + "/views/material/501", driver.current().getIntent().getStringExtra("load_url"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void exchangeOpensTheCoursesExchangePage() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);

            // Finds the exchange button by its visible text and clicks it.
            assertTrue(TextClick.click(driver.current(), "换课"));
            driver.run(1000);
            assertEquals(driver.log().toString(), CommonWebViewActivity.class, driver.current().getClass());
            assertEquals(StubServer.url() + "/views/exchange/501", driver.current().getIntent().getStringExtra("load_url"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void contactTeacherShowsTheClassTeachersWechat() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);

            assertTrue(TextClick.click(driver.current(), "联系老师"));
            driver.run(1000);
            // Ms Chen's WeChat, shown as her QR picture
            assertTrue(Toasts.texts().toString(), ShadowDialog.getLatestDialog() instanceof AddTeacherWechatDialog);
            // The dialog must be the teacher WeChat dialog, and its QR code layout must actually
            // be shown.
            assertTrue(((AddTeacherWechatDialog) ShadowDialog.getLatestDialog()).getMBinding().qrCodeLayout.isShown());
        } finally {
            driver.close();
        }
    }

    @Test
    public void thePopupsReplayOpensTheReplayInTheLiveRoom() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);
            // Loops ended with a replay: its popup's live task shows the 回放 button
            tapFirstLesson(driver);
            ((View) driver.view("iv_btn").getParent()).findViewById(R.id.fl_btn).performClick();
            driver.run(3000);
            // the room is the bcroom plug-in, fetched and refused by the host's signature check
            assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void aWebReplayOpensInTheStudyWebView() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            // Switches to another of the signed-in account's children before the study tab opens,
            // so the tab loads that child's course.
            driver.switchChild("汤姆");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);
            // the study guide's pages go with a finger's tap each; Hello Python, below the lesson on now, is scrolled up a row and tapped
            // where it shows below the course header
            driver.tapGuideAway();
            RecyclerView lessons = studyTab(driver).lessonToolbarRv;
            Rect list = new Rect();
            lessons.getGlobalVisibleRect(list);
            // Drags from one pixel above the list's bottom to 100 dp higher, which scrolls the
            // lesson rows up.
            driver.finger(list.centerX(), list.bottom - 1, list.bottom - 1 - TitleBarUtils.dp2px(lessons.getContext(), 100));
            driver.run(1000);
            Rect cell = new Rect();
            // Goes from the Hello Python text to the row that contains it, then to that row's
            // shown cell, and reads where the cell is on screen.
            shownCell(lessons.findContainingItemView(TextClick.find(lessons, "Hello Python"))).getGlobalVisibleRect(cell);
            // The start and end points are the same, so the finger gives a tap and not a drag.
            driver.finger(cell.centerX(), cell.bottom - 2, cell.bottom - 2);
            driver.run(2000);
            // it ended with a web replay (room type 1): its popup's 回放 opens it in the study web view
            assertTrue(driver.visibleTexts().toString(), driver.tap("fl_btn"));
            driver.run(2000);
            assertEquals(driver.log().toString(), StudyWebViewActivity.class, driver.current().getClass());
        } finally {
            driver.close();
        }
    }

    /** A finger's tap on 切换课程, right of the teacher, opens the course list page. */
    @Test
    public void switchCourseOpensTheCourseList() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            MainActivity.startWithTabIndex(driver.current(), 1);
            driver.run(4000);
            driver.tapGuideAway();

            // touch returns whether the view was found and touched, which the assertion relies on.
            assertTrue(driver.touch(TextClick.find(driver.current().getWindow().getDecorView(), "切换课程"), 0));
            driver.run(1000);
            assertEquals(driver.log().toString(), CommonWebViewActivity.class, driver.current().getClass());
            assertEquals(StubServer.url() + "/views/courses", driver.current().getIntent().getStringExtra("load_url"));
        } finally {
            driver.close();
        }
    }

    /** Taps the first row's lesson (the row's one shown lesson cell), which opens its popup. */
    private static void tapFirstLesson(AppDriver driver) {
        // getChildAt(0) is the first row currently laid out, which is the first row while the list
        // has not been scrolled.
        shownCell(studyTab(driver).lessonToolbarRv.getChildAt(0)).performClick();
        driver.run(2000);
    }

    /** The row's one shown lesson cell, which takes a lesson's tap. */
    private static View shownCell(View lessonRow) {
        // Reads the binding attached to the row's root view.
        CodeStuCourseLessonItemBinding row = DataBindingUtil.getBinding(lessonRow);
        // Checks the three cells in order and returns the first one that is shown. Returns null
        // when none of them is.
        for (View v : new View[] {row.firstConstraintLayout, row.secondConstraintLayout, row.thirdConstraintLayout}) {
            if (v.isShown()) {
                return v;
            }
        }
        return null;
    }

    /**
     * Searches the main activity's fragments for the study tab and returns its binding. Throws an
     * AssertionError when the tab is not among them.
     */
    private static CodeStudyCourseFragmentBinding studyTab(AppDriver driver) {
        MainActivity main = (MainActivity) driver.current();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CodeStudyCourseFragment) {
                // requireView throws if the fragment has no view yet, so this needs the tab to
                // have been created and laid out.
                return DataBindingUtil.getBinding(f.requireView());
            }
        }
        throw new AssertionError("no study tab");
    }
}
