package com.sybenor.sybenor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.code.CodeStudyCourseFragment;
import com.sybenor.sybenor.code.view.CodeLessonPopupWindow;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
import com.sybenor.sybenor.databinding.XueStuTaskLessonItemBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.playback.PlaybackDownloadActivity;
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

import java.util.Collections;
import java.util.function.Predicate;
import java.util.stream.IntStream;

/** On a phone (and the pad for its own layouts) the study tab, its lesson popup, My courses and the recent courses show every text readably. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudyScreensLayoutTest {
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
    public void theStudyTabAndItsLessonPopupCanBeRead() {
        studyTabAndPopup();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadTheStudyTabAndItsLessonPopupCanBeRead() {
        studyTabAndPopup();
    }

    @Test
    public void withoutACourseTheStudyTabShowsOnlyItsEmptyView() {
        studyTabWithoutACourse();
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadWithoutACourseTheStudyTabShowsOnlyItsEmptyView() {
        studyTabWithoutACourse();
    }

    /** My courses, the recent courses and the playback downloads show their texts apart, on their page colour. */
    @Test
    public void myCoursesTheRecentCoursesAndPlaybackDownloadsCanBeRead() {
        driver.signInWithPassword("13800000001", "pass1234");
        StudyCourseListActivity.Companion.start(driver.current());
        driver.run(3000);
        assertEquals(Collections.emptyList(), ShownTexts.faults(driver.current().getWindow().getDecorView()));

        assertTrue(driver.click("recentCourseEntry"));
        driver.run(3000);
        assertEquals(StudyCourseRecentListActivity.class, driver.current().getClass());
        assertEquals(Collections.emptyList(), ShownTexts.faults(driver.current().getWindow().getDecorView()));
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.current().getWindow().getDecorView()));

        PlaybackDownloadActivity.Companion.start(driver.current(), 7002L, 502L);
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Hello Python"));
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.current().getWindow().getDecorView()));
    }

    /**
     * The phone tab bar's selected title and the others read on the bar and apart; My courses' dates and the task
     * screen's time of a lesson on now (汤姆's Variables) read on their screens (his ended Hello Python is finished, off the task screen).
     */
    @Test
    public void tabTitlesDatesAndTheLiveTimeReadOnTheirBackgrounds() {
        driver.signInWithPassword("13800000001", "pass1234");
        TabWidget tabs = driver.view("tab_host").findViewById(android.R.id.tabs);
        int[] titles = new int[2];
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getChildTabViewAt(i).findViewById(R.id.title);
            assertTrue(title.getText() + " reads on the bar", contrastOnBackground(title) >= 3);
            titles[title.isSelected() ? 1 : 0] = title.getCurrentTextColor();
        }
        assertTrue("selected and other titles differ", ColorUtils.calculateContrast(titles[1], titles[0]) >= 3);

        driver.switchChild("汤姆");
        StudyCourseListActivity.Companion.start(driver.current());
        driver.run(3000);
        TextView date = (TextView) find(driver.current().getWindow().getDecorView(),
                v -> v instanceof TextView && ((TextView) v).getText().toString().matches("\\d\\d-\\d\\d至\\d\\d-\\d\\d"));
        assertTrue("a date shows", date != null);
        assertTrue(date.getText() + " reads on My courses", contrastOnBackground(date) >= 3);

        StudyCourseTaskActivity.Companion.start(driver.current());
        driver.run(3000);
        TextView live = lessonTime("Variables");
        assertTrue("live time " + live.getText() + " reads on the task screen", contrastOnBackground(live) >= 3);
    }

    private static double contrastOnBackground(TextView text) {
        return ColorUtils.calculateContrast(text.getCurrentTextColor(), PadScreensLayoutTest.backgroundOf(text));
    }

    /** The time text of the task screen's lesson card with this name, the list scrolled to it as a user would. */
    private TextView lessonTime(String lesson) {
        RecyclerView list = (RecyclerView) find(driver.current().getWindow().getDecorView(),
                v -> v instanceof RecyclerView && IntStream.range(0, ((RecyclerView) v).getChildCount())
                        .anyMatch(j -> DataBindingUtil.getBinding(((RecyclerView) v).getChildAt(j)) instanceof XueStuTaskLessonItemBinding));
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            driver.run(200);
            for (int j = 0; j < list.getChildCount(); j++) {
                if (DataBindingUtil.getBinding(list.getChildAt(j)) instanceof XueStuTaskLessonItemBinding) {
                    XueStuTaskLessonItemBinding card = DataBindingUtil.getBinding(list.getChildAt(j));
                    if (card.titleZ.getText().toString().contains(lesson)) {
                        return card.progressText;
                    }
                }
            }
        }
        throw new AssertionError("no lesson card " + lesson);
    }

    private void studyTabAndPopup() {
        signIn("13800000001");
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(4000);
        View tab = studyTab().requireView();
        assertEquals(Collections.emptyList(), ShownTexts.faults(tab));
        if (TitleBarUtils.isPad()) {
            assertApart(tab, "调课", "换课", "切换课程", "关闭", "联系老师");
        } else {
            assertApart(tab, "关闭", "换课", "调课", "联系老师");
        }
        // the controls that had nothing to show: the pad's close-tip square and 联系老师, the phone's 切换课程 and special-class square
        int[] controls = TitleBarUtils.isPad() ? new int[] {R.id.code_study_course_fragment_hd_v19, R.id.code_study_course_fragment_hd_v24}
                : new int[] {R.id.code_study_course_fragment_v2, R.id.code_study_course_fragment_v26};
        for (int id : controls) {
            View control = tab.findViewById(id);
            View shown = control instanceof ViewGroup && ((ViewGroup) control).getChildCount() > 0 ? ((ViewGroup) control).getChildAt(0) : control;
            assertNull(ShownTexts.blank(shown));
            assertTrue(ShownTexts.inWindow(shown));
        }
        // The lesson list ends above the bottom bar, so no lesson runs under its buttons.
        Rect list = new Rect();
        Rect bar = new Rect();
        find(tab, v -> v instanceof RecyclerView).getGlobalVisibleRect(list);
        find(tab, v -> v instanceof TextView && "关闭".contentEquals(((TextView) v).getText())).getGlobalVisibleRect(bar);
        assertTrue("list " + list + ", bar " + bar, list.bottom <= bar.top);

        assertTrue(lessonDot(tab, "Moving sprites").performClick());
        driver.run(2000);
        View popup = find(tab, v -> v instanceof CodeLessonPopupWindow);
        assertTrue(popup != null);
        assertEquals(Collections.emptyList(), ShownTexts.faults(tab));
        // The popup lies inside the window, its words uncut (on the pad it stands right of the lesson's dot).
        View card = ((ViewGroup) popup).getChildAt(0);
        int[] at = new int[2];
        card.getLocationOnScreen(at);
        int windowWidth = driver.current().getWindow().getDecorView().getWidth();
        assertTrue("popup at x " + at[0] + " to " + (at[0] + card.getWidth()) + " in a window " + windowWidth + " wide",
                at[0] >= 0 && at[0] + card.getWidth() <= windowWidth);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("作业"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theLessonPopupsReplayShowsInsideItAndTakesATap() {
        popupButtonTapped(null, "Loops", "回放");
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadTheLessonPopupsReplayShowsInsideItAndTakesATap() {
        popupButtonTapped(null, "Loops", "回放");
    }

    /** 汤姆's Variables is on now: its popup's 直播课 offers 去上课, and a finger's tap on it enters the live room. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void aLessonOnNowOffersItsLiveRoomInThePopup() {
        popupButtonTapped("汤姆", "Variables", "去上课");
    }

    /**
     * The lesson's popup (as the child, if one is named), opened by itself at the start (the current lesson) and by a finger's
     * tap on the lesson's row, stands whole in the window, clear of the tab bar; its 直播课's button shows its word whole,
     * and a finger's tap on it reaches the live room (Loops' 回放: its replay's room).
     */
    private void popupButtonTapped(String child, String lesson, String button) {
        signIn("13800000001");
        if (child != null) {
            driver.switchChild(child);
        }
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(4000);
        View tab = studyTab().requireView();
        driver.tapGuideAway();
        popupWhole(tab);
        View dot = lessonDot(tab, lesson);
        assertTrue(lesson + "'s dot " + dot, driver.touch(dot, 0));
        driver.run(2000);
        View replay = find(popupWhole(tab), v -> v instanceof TextView && button.contentEquals(((TextView) v).getText()));
        Rect word = new Rect();
        assertTrue(button + " at " + word, replay != null && replay.getGlobalVisibleRect(word)
                && word.width() == replay.getWidth() && word.height() == replay.getHeight());
        driver.finger(word.centerX(), word.centerY(), word.centerY());
        driver.run(2000);
        // the live room: the bcroom plug-in, fetched and refused by the host's signature check
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
    }

    /** The lesson popup's card, shown whole (its task rows within it) in the window and clear of the tab bar (the pad's rail). */
    private View popupWhole(View tab) {
        View card = ((ViewGroup) find(tab, v -> v instanceof CodeLessonPopupWindow)).getChildAt(0);
        View rows = card.findViewById(R.id.recycler_view);
        Rect popup = new Rect();
        Rect shown = new Rect();
        Rect bar = new Rect();
        driver.view("tab_host").getGlobalVisibleRect(bar);
        boolean whole = card.getGlobalVisibleRect(popup) && popup.width() == card.getWidth() && popup.height() == card.getHeight()
                && rows.getGlobalVisibleRect(shown) && shown.height() == rows.getHeight() && popup.contains(shown);
        assertTrue("popup at " + popup + ", its rows at " + shown + ", tab bar at " + bar, whole && !Rect.intersects(popup, bar));
        return card;
    }

    /**
     * The phone's lesson list spans the tab from its top, its first row 200dp down, below the course header (name,
     * 1/2讲, teacher): at the start the first lesson's name shows whole below the header, and scrolled up by a finger
     * the rows pass under the header without a lesson's text reading over the header's.
     */
    @Test
    public void theScrolledLessonListPassesUnderTheCourseHeader() {
        signIn("13800000001");
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(4000);
        View tab = studyTab().requireView();
        driver.tapGuideAway();
        // the header's lowest view is the tip (empty, 0 wide, but a line high)
        View tip = tab.findViewById(R.id.code_study_course_fragment_v19);
        int[] at = new int[2];
        tip.getLocationInWindow(at);
        Rect first = new Rect();
        View name = find(tab, v -> v instanceof TextView && "Moving sprites".contentEquals(((TextView) v).getText()));
        assertTrue("first lesson at " + first + ", header to " + (at[1] + tip.getHeight()), name != null && name.getGlobalVisibleRect(first)
                && first.height() == name.getHeight() && first.top >= at[1] + tip.getHeight());

        Rect list = new Rect();
        find(tab, v -> v instanceof RecyclerView).getGlobalVisibleRect(list);
        driver.finger(list.centerX(), list.bottom - 1, list.top + 1);
        driver.run(2000);
        assertEquals(Collections.emptyList(), ShownTexts.faults(tab));
    }

    /** 13800000003 has no course: the tab shows its empty view, not the course card's "0/0讲" and "null至null". */
    private void studyTabWithoutACourse() {
        signIn("13800000003");
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(4000);
        View tab = studyTab().requireView();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("还没有课程"));
        for (String text : driver.visibleTexts()) {
            assertFalse(text, text.contains("null") || text.contains("0/0讲"));
        }
        assertEquals(Collections.emptyList(), ShownTexts.faults(tab));
    }

    /** Signs in with the password as a user of this device would: on the pad through its own sign-in screens. */
    private void signIn(String mobile) {
        if (TitleBarUtils.isPad()) {
            driver.signInOnThePad(mobile, "pass1234");
        } else {
            driver.signInWithPassword(mobile, "pass1234");
        }
    }

    private CodeStudyCourseFragment studyTab() {
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof CodeStudyCourseFragment) {
                return (CodeStudyCourseFragment) f;
            }
        }
        throw new AssertionError("no study tab");
    }

    /** The bottom bar's words stand whole in the tab, left to right, each at least 8dp from the next, so each reads as its own button. */
    private static void assertApart(View tab, String... words) {
        int gap = Math.round(8 * tab.getResources().getDisplayMetrics().density);
        Rect before = null;
        for (String word : words) {
            View v = find(tab, x -> x instanceof TextView && word.contentEquals(((TextView) x).getText()));
            Rect r = new Rect();
            assertTrue(word, v != null && v.getGlobalVisibleRect(r) && r.width() == v.getWidth() && r.height() == v.getHeight());
            assertTrue(word + " at " + r + ", the word before at " + before, before == null || r.left - before.right >= gap);
            before = r;
        }
    }

    /** The shown part of the lesson row with this name that takes a tap (its dot); null if none. */
    private static View lessonDot(View tab, String name) {
        RecyclerView lessons = (RecyclerView) find(tab, v -> v instanceof RecyclerView);
        for (int i = 0; i < lessons.getChildCount(); i++) {
            View row = lessons.getChildAt(i);
            if (find(row, v -> v instanceof TextView && name.contentEquals(((TextView) v).getText())) != null) {
                return find(row, View::hasOnClickListeners);
            }
        }
        return null;
    }

    /** The first shown view under v that matches. */
    private static View find(View v, Predicate<View> match) {
        if (!v.isShown() || match.test(v)) {
            return v.isShown() ? v : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
