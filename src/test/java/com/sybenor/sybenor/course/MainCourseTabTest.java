/*
 * Signs in through AppDriver against the stub server and reads the main activity. It checks which
 * fragment is visible under the tag "home", which served texts show, where a tap on a work leads,
 * and how the fill-info dialog hands off to CheckFillInfoComponentActivity. Each test builds its
 * own driver, waits for a view id to appear, then runs the driver for a while before reading the
 * screen. The class config installs the RealTabHost shadows for the tab host and its specs.
 */
package com.sybenor.sybenor.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.checkfillinfo.CheckFillInfoComponentActivity;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * After sign-in the main screen opens on the home tab, which lists the courses and works the server serves from its data file
 * (a work's tap opens its page in the web container),
 * and starts the dialog queue: a profile without an area gets the fill-info dialog, which names the missing steps and leads into check-info.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainCourseTabTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test, so every sign-in in this class uses the stub server.
        StubServer.use();
    }

    @Test
    public void theHomeTabShowsTheServedCourses() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // Waiting for the search view marks the home tab as inflated, and the 2000 ms run gives
        // the served lists time to bind.
        driver.await("main_course_tab_search");
        driver.run(2000);

        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            // Keeps only a visible fragment tagged "home"; if none matches, shown stays null and
            // the assertion's message prints "null".
            if (f.isVisible() && "home".equals(f.getTag())) {
                shown = f;
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof MainCourseTabFragment);
        List<String> texts = driver.visibleTexts();
        // containsAll ignores the order and any extra texts on screen, so only the served titles
        // and the section heading are required.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "免费课程", "Scratch for starters", "Python basics", "Algorithms year course")));
    }

    @Test
    public void theWorksShowAndATapOpensTheWorksPage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("作品展示", "猜数字", "小猫走迷宫", "Python", "Scratch")));

        // TextClick.click returns false when no shown view carries the text, so a missing work
        // fails here and not later.
        assertTrue(TextClick.click(driver.current(), "小猫走迷宫"));
        driver.run(2000);
        assertEquals(CommonWebViewActivity.class, driver.current().getClass());
        // String.valueOf turns a missing extra into "null", so the prefix check fails with a
        // readable message rather than a NullPointerException.
        String url = String.valueOf(driver.current().getIntent().getStringExtra("load_url"));
        // Only the path up to the query mark is pinned; the query string after it is not checked.
        assertTrue(url, url.startsWith(StubServer.url() + "/files/work-2.html?"));
    }

    @Test
    public void theFillInfoDialogLeadsIntoCheckInfo() {
        AppDriver driver = new AppDriver();
        // This test uses a different account from the others, the one whose profile has no area,
        // so the dialog queue opens the fill-info dialog.
        driver.signInWithPassword("13800000003", "pass1234");
        // await returns null when the view never appears, which fails with the screen's texts as
        // the message.
        assertTrue(driver.visibleTexts().toString(), driver.await("fill_btn") != null);
        // each missing step's row shows its word, the filled grade's row is gone
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("填写城市", "姓名或昵成", "填写学校")));
        // The grade step is already filled for this account, so its row must not show.
        assertFalse(driver.visibleTexts().contains("填写年级"));
        assertTrue(ShownTexts.shownWithWord((TextView) driver.view("fill_btn")));
        // Checks the whole dialog, from its root view, for texts ShownTexts reports as unreadable,
        // and expects none.
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.view("fill_btn").getRootView()));
        assertTrue(driver.tap("fill_btn"));
        // The 3000 ms run gives the check-info activity time to start and come to the top.
        driver.run(3000);
        assertEquals(CheckFillInfoComponentActivity.class, driver.current().getClass());
    }
}
