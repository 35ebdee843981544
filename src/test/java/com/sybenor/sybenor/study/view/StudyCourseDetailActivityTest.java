/*
 * Opens StudyCourseDetailActivity for product and segment ids from the stub data, mostly 501 and
 * 7001, and checks what it shows and what its entries do. This covers scrolling past the entries,
 * lesson rows and their layout, replays, the preparation and wechat dialogs, the report page, the
 * change action, the route URL and cancelling an open course's booking. lessonRow() scrolls the
 * chapter list until a row with a given title is on screen, and texts() and collectTexts() gather
 * the shown texts under a view. Most tests close their driver in a finally block, so a failed
 * assertion still releases it.
 */
package com.sybenor.sybenor.study.view;

import static com.sybenor.sybenor.devtools.AppDriver.screenBounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentBinding;
import com.sybenor.sybenor.databinding.StudyCourseDetailFragmentLessonItemBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailLessonItem;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.widget.dialogfragment.AddTeacherWechatDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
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
        // 501 is the product id and 7001 the course segment id, as the route test's URL names
        // them.
        StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
        driver.run(3000);

        assertEquals(StudyCourseDetailActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch for starters"));

        // scrolled past the entry row, the title bar shows the entries instead
        StudyCourseDetailFragmentBinding screen = DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
        screen.chapterList.scrollBy(0, 5000);
        driver.run(500);
        assertTrue(screen.endLessonList.isShown());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("资料"));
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
            // Both lesson names of course 501 must be visible after the scroll.
            assertTrue(texts.toString(), texts.contains("Moving sprites") && texts.contains("Loops"));
            assertTrue(texts.toString(), texts.contains("直播课"));

            // laid out readably: the lesson's name stands above its task row, and no two shown texts of the row (the
            // lesson's name, the task's name and its state "回放") overlap
            StudyCourseDetailFragmentLessonItemBinding row = lessonRow(driver, screen, "Moving sprites").getMBinding();
            // Screen bounds let positions be compared across nested layouts; the title's bottom
            // may touch the task row's top but not pass it.
            assertTrue(screenBounds(row.titleText) + " above " + screenBounds(row.mainLessonTaskItem.getRoot()),
                    screenBounds(row.titleText).bottom <= screenBounds(row.mainLessonTaskItem.getRoot()).top);
            List<View> shown = new ArrayList<>();
            collectTexts(row.getRoot(), shown);
            // Every pair of shown texts is tested once: with 3 texts, the pairs are (0,1), (0,2)
            // and (1,2).
            for (int i = 0; i < shown.size(); i++) {
                for (int j = i + 1; j < shown.size(); j++) {
                    assertFalse(((TextView) shown.get(i)).getText() + " overlaps " + ((TextView) shown.get(j)).getText(),
                            Rect.intersects(screenBounds(shown.get(i)), screenBounds(shown.get(j))));
                }
            }

            // another course's detail lists that course's lessons, and its own entries (Python basics has no playback download)
            StudyCourseDetailActivity.Companion.start(driver.current(), "502", "7002");
            // The second detail opens on the same driver, and visibleTexts() reads the screen that
            // is now current.
            driver.run(3000);
            texts = driver.visibleTexts();
            assertTrue(texts.toString(), texts.contains("Python basics") && texts.contains("Hello Python"));
            assertFalse(texts.toString(), texts.contains("Loops") || texts.contains("回放下载"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void aLessonsReplayOpensTheLiveRoom() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
            driver.run(3000);
            StudyCourseDetailFragmentBinding screen = DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
            screen.chapterList.scrollBy(0, 5000);
            driver.run(500);

            // Moving sprites' live task is its replay, played in the live room plug-in
            assertTrue(driver.visibleTexts().toString(), TextClick.click(driver.current(), "回放"));
            driver.run(3000);
            assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));

            // Scratch stories' Story time has no replay yet
            StudyCourseDetailActivity.Companion.start(driver.current(), "505", "7005");
            driver.run(3000);
            // A lesson whose replay is still being generated shows this label, and clicking it
            // must bring up the no-replay toast.
            assertTrue(driver.visibleTexts().toString(), TextClick.click(driver.current(), "回放生成中"));
            driver.run(2000);
            assertTrue(Toasts.texts().toString(), Toasts.texts().contains("此节课程暂无回放"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void theDetailShowsItsPreparationWhoseWechatEntryShowsTheTeachersWechat() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
            driver.run(3000);
            assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(List.of("课前准备", "去添加", "去完成")));

            assertTrue(TextClick.click(driver.current(), "去添加"));
            driver.run(500);
            // The latest dialog must be the wechat dialog and must still be showing after 500 ms.
            assertTrue(ShadowDialog.getLatestDialog() instanceof AddTeacherWechatDialog && ShadowDialog.getLatestDialog().isShowing());
            // a finger on its close dismisses it
            assertTrue(driver.tap("alert_close"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            driver.close();
        }
    }

    @Test
    public void aTeacherWithoutAQrCodeShowsHerWechatIdWhichTheCopyButtonCopies() {
        AppDriver driver = new AppDriver();
        try {
            openTomsCourse(driver);
            // 去添加 is found in the decor view and touched directly; because this teacher has no QR
            // code, the dialog must then show the teacher's id as text.
            assertTrue(driver.visibleTexts().toString(), driver.touch(TextClick.find(driver.current().getWindow().getDecorView(), "去添加"), 0));
            assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("老师微信号：ms_chen_31"));
            // a finger on 复制微信号 puts the id on the clipboard and closes the dialog
            assertTrue(driver.tap("quit_ok"));
            ClipboardManager clipboard = (ClipboardManager) driver.current().getSystemService(Context.CLIPBOARD_SERVICE);
            // The clipboard's first item must hold the bare id, without the label shown in the
            // dialog.
            assertEquals("ms_chen_31", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            driver.close();
        }
    }

    @Test
    public void aFinishedCourseShowsItsReportWhichOpensThePage() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            StudyCourseDetailActivity.Companion.start(driver.current(), "505", "7005");
            driver.run(3000);
            StudyCourseDetailFragmentBinding screen = DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
            screen.chapterList.scrollBy(0, 5000);
            driver.run(500);
            assertTrue(driver.visibleTexts().toString(), TextClick.click(driver.current(), "课后报告"));
            driver.run(1000);
            assertEquals(CommonWebViewActivity.class, driver.current().getClass());
            // The report opens in the common web page at the stub server's report path, ending in
            // the segment id 7005.
            assertEquals(StubServer.url() + "/views/report/7005", driver.current().getIntent().getStringExtra("load_url"));
        } finally {
            driver.close();
        }
    }

    @Test
    public void aTypedCoursesChangeActionShowsItsChangesLeft() {
        AppDriver driver = new AppDriver();
        try {
            driver.signInWithPassword("13800000001", "pass1234");
            driver.switchChild("汤姆");
            StudyCourseDetailActivity.Companion.start(driver.current(), "502", "7002");
            driver.run(3000);
            // For 汤姆's course 502/7002, clicking 调课 must show both the change counter and the text
            // shown when no changes remain.
            assertTrue(driver.visibleTexts().toString(), TextClick.click(driver.current(), "调课"));
            driver.run(500);
            assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(List.of("更换（0/2）", "更换次数已用完")));
        } finally {
            driver.close();
        }
    }

    /** 汤姆's course detail (Python basics): Hello Python (ended, with a replay) and Variables (on now). */
    private static StudyCourseDetailFragmentBinding openTomsCourse(AppDriver driver) {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.switchChild("汤姆");
        StudyCourseDetailActivity.Companion.start(driver.current(), "502", "7002");
        driver.run(3000);
        return DataBindingUtil.getBinding(driver.view("studyCourseDetailFragment"));
    }

    @Test
    public void theLiveTasksShowTheirStateByTheClock() {
        AppDriver driver = new AppDriver();
        try {
            StudyCourseDetailFragmentBinding screen = openTomsCourse(driver);
            // Hello Python has ended and has a replay; Variables is on now
            List<String> ended = texts(lessonRow(driver, screen, "Hello Python").getMBinding().getRoot());
            assertTrue(ended.toString(), ended.contains("回放"));
            List<String> onNow = texts(lessonRow(driver, screen, "Variables").getMBinding().getRoot());
            assertTrue(onNow.toString(), onNow.contains("去上课"));
        } finally {
            driver.close();
        }
    }

    /** The shown row of the lesson of this title, the screen's list scrolled down to it as a user would. */
    private static StudyCourseDetailLessonItem lessonRow(AppDriver driver, StudyCourseDetailFragmentBinding screen, String title) {
        // At most 20 rounds. Each round checks the attached, shown rows, then scrolls 300 px and
        // runs 200 ms, so up to 6000 px are tried before the AssertionError lists the visible
        // texts.
        for (int step = 0; step < 20; step++) {
            for (int i = 0; i < screen.chapterList.getChildCount(); i++) {
                // Rows come only from the RecyclerView's attached children, so a lesson further
                // down is found once scrolling brings it in.
                RecyclerView.ViewHolder row = screen.chapterList.getChildViewHolder(screen.chapterList.getChildAt(i));
                if (row instanceof StudyCourseDetailLessonItem && row.itemView.isShown()
                        && title.contentEquals(((StudyCourseDetailLessonItem) row).getMBinding().titleText.getText())) {
                    return (StudyCourseDetailLessonItem) row;
                }
            }
            screen.chapterList.scrollBy(0, 300);
            driver.run(200);
        }
        throw new AssertionError("no lesson row " + title + " in " + driver.visibleTexts());
    }

    /**
     * The shown, non-empty texts under the view, in depth-first order.
     */
    private static List<String> texts(View v) {
        List<View> shown = new ArrayList<>();
        collectTexts(v, shown);
        List<String> out = new ArrayList<>();
        for (View t : shown) {
            out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    private static void collectTexts(View v, List<View> out) {
        // Groups are entered even when hidden; isShown() on each text checks its ancestors too, so
        // texts under a hidden group are dropped there.
        if (v instanceof TextView && v.isShown() && ((TextView) v).length() > 0) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theStudyCourseDetailRouteOpensTheDetailScreen() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // The deep link carries the same ids as the direct start, productId 501 and
        // courseSegmentId 7001, so the same course title must appear.
        RouterManager.getInstance().openUrl(driver.current(),
                "ddcode://platform.17zuoye.client/study_course_detail?productId=501&courseSegmentId=7001");
        driver.run(3000);

        // The driver's log is the failure message, to show which screens the route opened.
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
            // Course 509/7009 is an open course with a booking, whose tip text must be shown
            // before the cancel flow.
            assertTrue(screen.tipText.isShown());

            // Touching the tip asks for confirmation first, and the booking stays until
            // study_confirm_ok is pressed.
            assertTrue(driver.touch(screen.tipText, 0));
            assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("趣味公开课，精彩不停歇您确定放弃一次免费的学习机会吗？"));
            // ShownTexts.unreadable() must find nothing in the confirm dialog's window.
            assertEquals(List.of(), ShownTexts.unreadable(driver.view("study_confirm_ok").getRootView()));
            assertTrue(driver.click("study_confirm_ok"));
            // The same binding is checked after 3000 ms, so the detail has to reload within this
            // screen for the tip to disappear.
            driver.run(3000);
            // the server has cancelled the booking; the reloaded detail no longer offers it
            assertFalse(screen.tipText.isShown());
        } finally {
            driver.close();
        }
    }
}
