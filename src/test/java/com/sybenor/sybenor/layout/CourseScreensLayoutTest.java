package com.sybenor.sybenor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.playback.PlaybackDownloadActivity;
import com.sybenor.sybenor.study.view.StudyCourseCalendarActivity;
import com.sybenor.sybenor.study.view.StudyCourseCalendarFragment;
import com.sybenor.sybenor.study.view.StudyCourseDetailActivity;
import com.sybenor.sybenor.study.view.StudyCourseListActivity;
import com.sybenor.sybenor.study.view.StudyCourseRecentListActivity;
import com.sybenor.sybenor.study.view.StudyCourseTaskActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/**
 * On a phone, signed in, the course screens lay out their texts readably: the course detail and its playback
 * download, the study calendar on a day with a lesson (8 March 2024) and the task screen show their texts with none overlapping another or 0 wide.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseScreensLayoutTest {
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void close() {
        driver.close();
    }

    /** The screen on top is this one, shows these texts, and each of its shown texts can be read. */
    private void readable(Class<? extends Activity> screen, String... texts) {
        assertEquals(screen, driver.current().getClass());
        List<String> shown = driver.visibleTexts();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList(texts)));
        List<String> faults = ShownTexts.faults(driver.current().getWindow().getDecorView());
        assertTrue(screen.getSimpleName() + ": " + faults, faults.isEmpty());
    }

    @Test
    public void theCourseDetailAndItsPlaybackDownloadAreReadable() {
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
        driver.run(3000);
        readable(StudyCourseDetailActivity.class, "Scratch for starters", "Ms Chen", "回放下载", "资料",
                "我的课程", "Moving sprites", "Loops", "直播课", "回放");

        assertTrue(TextClick.click(driver.current(), "回放下载"));
        driver.run(3000);
        readable(PlaybackDownloadActivity.class, "Moving sprites", "Loops", "2024-03-08", "36MB", "全部下载", "预计需要72MB");
    }

    @Test
    public void theStudyCalendarAndTheTaskScreenAreReadable() {
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseCalendarActivity.Launcher.start(driver.current());
        driver.run(3000);
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyCourseCalendarFragment) {
                ((StudyCourseCalendarFragment) f).getMBinding().calendarView.scrollToCalendar(2024, 3, 8, false);
            }
        }
        driver.run(2000);
        readable(StudyCourseCalendarActivity.class, "Scratch for starters", "2.Loops", "2024-03-08 16:00-17:00", "直播课");

        StudyCourseTaskActivity.Companion.start(driver.current());
        driver.run(3000);
        readable(StudyCourseTaskActivity.class, "视频课程", "1个", "随堂巩固", "1.Loops", "预习视频", "回放");
    }

    /** My courses' back and recent entry, the recent courses' back, an open course's 取消预约 and the add-teacher dialog's title, message, QR picture and close each draw at the window, the QR picture apart from the message and the close. */
    private void courseControlsDraw() {
        StudyCourseListActivity.Companion.start(driver.current());
        driver.run(3000);
        assertNull(ShownTexts.blank(driver.view("return_view")));
        assertNull(ShownTexts.blank(driver.view("recentCourseEntry")));
        assertTrue(driver.tap("recentCourseEntry"));
        driver.run(3000);
        assertEquals(StudyCourseRecentListActivity.class, driver.current().getClass());
        assertNull(ShownTexts.blank(driver.view("study_course_recent_list_fragment_v1")));

        StudyCourseDetailActivity.Companion.start(driver.current(), "509", "7009");
        driver.run(3000);
        assertNull(ShownTexts.blank(driver.view("study_course_detail_fragment_v5")));
        StudyCourseDetailActivity.Companion.start(driver.current(), "501", "7001");
        driver.run(3000);
        assertTrue(TextClick.click(driver.current(), "去添加"));
        driver.run(2000);
        // a frame of the window starts the QR picture's fade-in, done by the next
        View window = driver.view("alert_close").getRootView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        driver.run(500);
        for (String id : new String[] {"alert_title_text", "alert_msg_text", "addTeacherQrCodeImageView", "alert_close"}) {
            assertNull(ShownTexts.blank(driver.view(id)));
        }
        // the QR picture shows whole, apart from the message and the close
        Rect qr = new Rect();
        Rect msg = new Rect();
        Rect close = new Rect();
        View qrView = driver.view("addTeacherQrCodeImageView");
        assertTrue(qrView.getGlobalVisibleRect(qr) && driver.view("alert_msg_text").getGlobalVisibleRect(msg) && driver.view("alert_close").getGlobalVisibleRect(close));
        assertTrue(qr.width() == qrView.getWidth() && qr.height() == qrView.getHeight() && !Rect.intersects(qr, msg) && !Rect.intersects(qr, close));
        // nothing of the dialog lies over it: a finger on it closes the dialog
        assertTrue(driver.tap("alert_close"));
        assertNull(driver.view("alert_close"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theCourseScreensControlsDraw() {
        driver.signInWithPassword("13800000001", "pass1234");
        courseControlsDraw();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadTheCourseScreensControlsDraw() {
        driver.signInOnThePad("13800000001", "pass1234");
        courseControlsDraw();
    }
}
