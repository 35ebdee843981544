/*
 * Signs in through AppDriver at phone or pad sizes, then moves between screens by taps, searches,
 * router URIs and finger drags. Each screen is checked with ShownTexts: faults lists texts that
 * cannot be read, and blank reports a control that draws nothing. The class config adds the
 * RealTabHost shadows and native graphics mode. Before each check the driver runs for a set time,
 * because screens fill from the server's answers.
 */
package com.sybenor.sybenor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.download.TestActivity;
import com.sybenor.sybenor.mine.about.AboutUsActivity;
import com.sybenor.sybenor.mine.view.MainMineTabFragment;
import com.sybenor.sybenor.media.record.HomeworkRecordingActivity;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.takeimage.HomeWorkTakeImageActivity;
import com.sybenor.sybenor.router.RouterPaths;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.Collections;

/** On a phone, signed in and as a visitor, the home, mine, message, search and visitor tabs, the check-info dialog and the screens with bare buttons show every text readable; on the pad so do the search results, messages and mine tab. The phone's sign-in pages, about us and a web page draw their image buttons and code cells. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreensLayoutTest {

    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void close() {
        driver.close();
    }

    private void readable(String screen) {
        // The screen name is the assertion message. The fault list must be empty, and a failure
        // prints the texts that were found wrong.
        assertEquals(screen, Collections.emptyList(), ShownTexts.faults(driver.current().getWindow().getDecorView()));
    }

    /** The messages screen's title bar shows its title 消息中心 in a visible colour and its back arrow. */
    private void messagesBarShown() {
        TextView bar = (TextView) driver.view("tvMiddleTitle");
        // contentEquals compares the CharSequence text. An alpha above zero rules out a fully
        // transparent text colour.
        assertTrue("title " + bar.getText(), "消息中心".contentEquals(bar.getText()) && Color.alpha(bar.getCurrentTextColor()) > 0);
        TextView back = (TextView) driver.view("tvLeftTitle");
        // Index 0 of the compound drawables is the left one, where the back arrow sits; a width
        // and height above zero show that it is laid out.
        assertTrue("back arrow", back.getCompoundDrawables()[0] != null && back.getWidth() > 0 && back.getHeight() > 0);
    }

    private void search(String query) {
        EditText input = (EditText) driver.view("titleSearchInput");
        // Types the query and waits 500 ms, then sends the search editor action as the keyboard's
        // search key would, and gives the results 3000 ms.
        input.setText(query);
        driver.run(500);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.run(3000);
    }

    @Test
    public void signedInTheHomeSearchMessagesAndMineScreensAreReadable() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        readable("home tab");
        // the task card's state word is drawn on its shape (its parent) and reads on its colour
        assertEquals(driver.view("main_course_tab_phone_fragment_task_item_v6"), driver.view("main_course_tab_phone_fragment_task_item_v8").getParent());
        drawn("main_course_tab_phone_fragment_task_item_v8");
        assertTrue(driver.visibleTexts().toString(), driver.view("main_course_tab_phone_fragment_free_course_item_v4") != null
                && driver.visibleTexts().containsAll(Arrays.asList("Scratch for starters", "Python basics", "Web pages")));
        // the tab bar spans the window: each of the three tabs takes a share of it, their titles apart
        TabWidget tabs = driver.current().findViewById(android.R.id.tabs);
        // Each tab must take at least a quarter of the window width, and its title must start
        // right of the previous title's end. lastRight starts at -1, so a first title at x 0
        // passes. For example, in a 1080 px window each tab needs at least 270 px.
        int width = driver.current().getWindow().getDecorView().getWidth();
        int[] at = new int[2];
        int lastRight = -1;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View title = tabs.getChildTabViewAt(i).findViewById(R.id.title);
            title.getLocationInWindow(at);
            assertTrue("tab " + i + " " + tabs.getChildTabViewAt(i).getWidth() + " of " + width + ", title at " + at[0] + " after " + lastRight,
                    tabs.getChildTabViewAt(i).getWidth() >= width / 4 && at[0] > lastRight);
            lastRight = at[0] + title.getWidth();
        }

        driver.click("main_course_tab_search");
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Python"));
        readable("search hot words");
        // 取消 reads on the page while disabled (nothing typed) and enabled, its two states apart
        TextView cancel = (TextView) driver.view("activity_search_v4");
        // The page background against which both colours of 取消 are measured. The disabled colour
        // is read before anything is typed.
        int page = driver.current().getColor(R.color.xue_common_background_color);
        int disabled = cancel.getCurrentTextColor();
        search("basics");
        // Each pair must reach a contrast ratio of at least 3: the disabled colour against the
        // page, the enabled colour against the page, and the two states against each other.
        assertTrue(ColorUtils.calculateContrast(disabled, page) >= 3 && ColorUtils.calculateContrast(cancel.getCurrentTextColor(), page) >= 3
                && ColorUtils.calculateContrast(cancel.getCurrentTextColor(), disabled) >= 3);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Python basics"));
        readable("search results");
        // This query matches two course names, covering the case of several results.
        search("ar");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("Scratch for starters", "Algorithms year course")));
        readable("two search results");
        // Finishing the search screen returns to the main screen before the next route.
        driver.current().finish();
        driver.run(500);

        // Opens the message list through the router with the app's scheme URI.
        RouterManager.getInstance().openUrl(driver.current(), "ddcode://" + RouterPaths.PLATFORM_HOST + "/" + RouterPaths.MESSAGE_LIST);
        driver.run(3000);
        readable("message types");
        messagesBarShown();
        assertTrue(TextClick.click(driver.current(), "课程通知"));
        driver.run(3000);
        readable("messages");
        driver.current().finish();
        driver.run(500);

        assertTrue(TextClick.click(driver.current(), "我的"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("138****0001"));
        readable("mine tab");
    }

    /** Whether the shown text stands whole in the window above the tab bar. */
    private boolean wholeAbove(String text, int tabBarTop) {
        // Finds the view that shows the text. It must be visible at its full height, with its
        // bottom at or above the tab bar's top; a missing view gives false.
        View v = TextClick.find(driver.current().getWindow().getDecorView(), text);
        Rect r = new Rect();
        return v != null && v.getGlobalVisibleRect(r) && r.height() == v.getHeight() && r.bottom <= tabBarTop;
    }

    @Test
    public void theHomeTabScrollsToTheWorks() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        int[] at = new int[2];
        // at[1] becomes the tab bar's top in the window, the limit that wholeAbove checks against.
        driver.current().findViewById(android.R.id.tabs).getLocationInWindow(at);
        int width = driver.current().getWindow().getDecorView().getWidth();
        // a finger drags the tab's content up, a third of the tab at a time
        for (int i = 0; i < 8 && !(wholeAbove("猜数字", at[1]) && wholeAbove("小猫走迷宫", at[1])); i++) {
            // Each drag runs along the middle of the width, from two thirds to one third of the
            // tab bar's top. At most 8 drags are made, stopping once both works stand whole.
            driver.finger(width / 2f, at[1] * 2 / 3f, at[1] / 3f);
            driver.run(1000);
        }
        assertTrue(driver.visibleTexts().toString(), wholeAbove("猜数字", at[1]) && wholeAbove("小猫走迷宫", at[1]));
        readable("home tab scrolled");
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadSearchResultsMessagesAndTheMineTabAreReadable() {
        driver.signInOnThePad("13800000001", "pass1234");

        driver.click("main_course_tab_search");
        driver.run(3000);
        search("ar");
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("Scratch for starters", "Algorithms year course")));
        readable("pad search results");
        driver.current().finish();
        driver.run(500);

        RouterManager.getInstance().openUrl(driver.current(), "ddcode://" + RouterPaths.PLATFORM_HOST + "/" + RouterPaths.MESSAGE_LIST);
        driver.run(3000);
        assertTrue(TextClick.click(driver.current(), "课程通知"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("第2课即将开始"));
        readable("pad messages");
        messagesBarShown();
        driver.current().finish();
        driver.run(500);

        assertTrue(TextClick.click(driver.current(), "我的"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("138****0001"));
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("我的课程", "客服电话")));
        // On the pad, the mine tab is judged by its fragment's view alone, not by the whole
        // window.
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MainMineTabFragment) {
                assertEquals("pad mine tab", Collections.emptyList(), ShownTexts.faults(f.requireView()));
            }
        }
    }

    @Test
    public void aVisitorsThreeTabsAreReadable() {
        // browseAsVisitor must succeed before any of the tabs are checked.
        assertTrue(driver.browseAsVisitor());
        readable("visitor course tab");
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("登录"));
        readable("visitor study tab");
        assertTrue(TextClick.click(driver.current(), "我的"));
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("登录", "订单", "客服电话")));
        readable("visitor mine tab");
    }

    /** Each of these shown controls draws something a user can see on what is under it. */
    private void drawn(String... ids) {
        for (String id : ids) {
            // blank returns null when the view draws something; the id serves as the failure
            // message.
            assertNull(id, ShownTexts.blank(driver.view(id)));
        }
    }

    @Test
    public void theSignInPagesAboutUsAndAWebPageDrawTheirButtons() {
        driver.mobileEntered("13800000001");
        ((EditText) driver.await("pwd_edit")).setText("pass1234");
        driver.run(500);
        drawn("return_view", "phone_num_clear_btn", "signInPwdHideBtn");
        // Two taps switch the password visibility and switch it back. The button must still draw
        // after both.
        driver.tap("signInPwdHideBtn");
        driver.tap("signInPwdHideBtn");
        drawn("signInPwdHideBtn");
        driver.click("forget_password_btn");
        driver.run(3000);
        // the code's four cells show before a digit is typed
        drawn("return_view", "first_line", "sec_line", "third_line", "forth_line");
        ((EditText) driver.view("verify_code_edit").findViewById(R.id.edit)).setText(StubServer.smsCode("13800000001"));
        driver.run(3000);
        drawn("return_view", "setPwdIcon");

        AboutUsActivity.start(driver.current());
        driver.run(2000);
        drawn("iv_yunketang_icon");
        // The agreement link opens a page whose close button must draw.
        assertTrue(driver.tap("tv_agreement1"));
        drawn("close");
    }

    @Test
    public void theCheckInfoDialogNamesTheMissingStepsAndShowsItsButtons() {
        driver.signInWithPassword("13800000003", "pass1234");
        // This account signs in with the check-info dialog shown. await returns fill_btn once the
        // dialog is up.
        View fill = driver.await("fill_btn");
        View close = driver.view("close_btn");
        assertTrue("buttons of no size", fill.getWidth() > 0 && fill.getHeight() > 0 && close.getWidth() > 0 && close.getHeight() > 0);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("填写城市"));
        // Faults are checked over the dialog's own window, the root view of fill_btn.
        assertEquals(Collections.emptyList(), ShownTexts.faults(fill.getRootView()));
    }

    // Walks the tree recursively. Every shown Button must have text; Buttons are not searched
    // inside, and hidden Buttons are skipped.
    private void buttonsNamed(ViewGroup v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            View c = v.getChildAt(i);
            if (c instanceof Button && c.isShown()) {
                assertTrue(String.valueOf(c), ((Button) c).getText().length() > 0);
            } else if (c instanceof ViewGroup) {
                buttonsNamed((ViewGroup) c);
            }
        }
    }

    @Test
    public void theRecordingAndDownloadTestScreensNameTheirButtons() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.start(new Intent(RuntimeEnvironment.getApplication(), HomeworkRecordingActivity.class)
                .putExtra("upload_request_parameter", "{}"));
        driver.run(500);
        buttonsNamed((ViewGroup) driver.current().getWindow().getDecorView());
        readable("recording");
        // the record button, 重新录制 and 提交 (disabled till a recording is done) and the photo screen's four show
        drawn("student_record_play_btn", "student_restart_record_upload_btn", "student_ok_record_upload_btn");
        // Opens the homework photo screen on top of the recording screen, then checks its four
        // buttons.
        HomeWorkTakeImageActivity.start(driver.current(), "", "{}", 3, "p");
        driver.run(500);
        drawn("student_takeimage_btn_take_photo", "student_takeimage_btn_choose_photo", "student_takeimage_btn_quit", "student_takeimage_btn_ok");
        readable("homework photo");
        // The download test screen must also give each shown Button a text.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), TestActivity.class));
        driver.run(500);
        buttonsNamed((ViewGroup) driver.current().getWindow().getDecorView());
        readable("download test");
    }
}
