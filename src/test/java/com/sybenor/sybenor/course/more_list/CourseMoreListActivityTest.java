/*
 * Each test signs in, starts CourseMoreListActivity with a list type, and runs the driver before
 * reading the list. Cards are counted by searching each current child of recycler_view for a card
 * root id, which differs between the value-box and low-price layouts. chooseGrade opens the grade
 * filter, checks that its window has no unreadable text, taps a grade, and returns the texts after
 * the reload. The expected counts come from the stub server's data: value box 2, then 1 for 一年级
 * and 0 with 暂无课程 for 五年级; low price 5, then 1. Other tests read a bundle card's six fields, poll
 * the stub log for a click event, and open and confirm the book-version panel.
 */
package com.sybenor.sybenor.course.more_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The "more courses" lists (value box, low price) opened from the main screen: the grade filter narrows them, and a grade without courses shows the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class CourseMoreListActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private static AppDriver openList() {
        // With no type given, opens the value-box list.
        return openList(CourseMoreListActivity.TYPE_VALUE_BOX);
    }

    private static AppDriver openList(int type) {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // Starts the list from whatever activity the sign-in left on top.
        CourseMoreListActivity.start(driver.current(), type);
        driver.run(3000);
        // Fails early if the list did not end up as the current activity.
        assertEquals(CourseMoreListActivity.class, driver.current().getClass());
        return driver;
    }

    /** The course cards the list shows. */
    private static int cards(AppDriver driver) {
        // The value-box layout's card root id is the default one to count.
        return cards(driver, com.sybenor.sybenor.R.id.course_value_box_item_root);
    }

    private static int cards(AppDriver driver, int cardId) {
        // Counts only the child views the list currently holds, so a course without a bound view
        // is not counted.
        android.view.ViewGroup list = (android.view.ViewGroup) driver.view("recycler_view");
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // findViewById also searches the child itself, so a child that is the card root counts
            // too.
            if (list.getChildAt(i).findViewById(cardId) != null) {
                n++;
            }
        }
        return n;
    }

    private static List<String> chooseGrade(AppDriver driver, String grade) {
        // The click's result is not checked here; the readability check that follows fails if the
        // filter did not open.
        driver.click("more_course_screen_grade");
        driver.run(2000);
        assertEquals(List.of(), ShownTexts.unreadable(driver.view("more_course_xue_grade_view").getRootView()));
        assertTrue(TextClick.click(driver.current(), grade));
        driver.run(3000);
        return driver.visibleTexts();
    }

    @Test
    public void aGradeNarrowsTheList() {
        AppDriver driver = openList();
        // Before any filter the value-box list shows the two served bundles.
        assertEquals(2, cards(driver));

        List<String> texts = chooseGrade(driver, "一年级");
        assertTrue(texts.toString(), texts.contains("一年级"));
        assertEquals(1, cards(driver));
    }

    @Test
    public void aBundleCardShowsItsTwoCourses() {
        View card = openList().view("course_value_box_item_root");
        List<String> texts = new java.util.ArrayList<>();
        // The first course's subject, name and note come first, then the second course's, which
        // fixes the expected order.
        for (int id : new int[]{R.id.value_box_subject1, R.id.value_box_name1, R.id.value_box_note1, R.id.value_box_subject2, R.id.value_box_name2, R.id.value_box_note2}) {
            TextView text = card.findViewById(id);
            // Each field must lie inside the window, not just hold text.
            assertTrue(text.getText().toString(), ShownTexts.inWindow(text));
            texts.add(text.getText().toString());
        }
        assertEquals(List.of("编程", "Scratch for starters", "积木编程入门", "编程", "Scratch stories", "用积木讲故事"), texts);
    }

    @Test
    public void aGradeWithoutCoursesShowsTheEmptyState() {
        AppDriver driver = openList();
        List<String> texts = chooseGrade(driver, "五年级");
        assertTrue(texts.toString(), texts.contains("暂无课程"));
        assertEquals(0, cards(driver));
    }

    @Test
    public void theLowPriceListShowsItsCoursesAndNarrowsByGrade() {
        AppDriver driver = openList(CourseMoreListActivity.TYPE_LOW_PRICE);
        // The low-price layout's cards are counted by their own root id.
        assertEquals(5, cards(driver, com.sybenor.sybenor.R.id.course_discount_fragment_root));
        chooseGrade(driver, "一年级");
        assertEquals(1, cards(driver, com.sybenor.sybenor.R.id.course_discount_fragment_root));
    }

    @Test
    public void aTapOnALowPriceCardSendsItsClickEvent() throws Exception {
        AppDriver driver = openList(CourseMoreListActivity.TYPE_LOW_PRICE);
        assertTrue(driver.tap("course_discount_fragment_root"));
        String logs = "";
        // Refetches the PARENT log every 100 ms, up to 20 times, until it holds the event; the
        // match depends on the log's exact spacing around the colon.
        for (int i = 0; i < 20 && !logs.contains("\"op\": \"XUE_VALUE_COURSE_CLICK\""); i++) {
            driver.run(100);
            logs = new String(StubServer.get("/__stub/logs?module=PARENT"), "UTF-8");
        }
        assertTrue(logs, logs.contains("\"op\": \"XUE_VALUE_COURSE_CLICK\""));
    }

    @Test
    public void theFilterBarAndTheBookVersionPanelShowTheirButtons() {
        AppDriver driver = openList();
        // Each of the three filter buttons must show its word.
        for (String id : new String[]{"more_course_screen_grade", "more_course_screen_subject", "more_course_screen_other"}) {
            assertTrue(id, ShownTexts.shownWithWord((TextView) driver.view(id)));
        }
        driver.click("more_course_screen_other");
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("全部"));
        // Reading from the root view covers the whole panel window, including its reset and
        // confirm buttons.
        View panel = driver.view("screen_subject_rcy").getRootView();
        assertEquals(List.of(), ShownTexts.unreadable(panel));
        assertTrue(ShownTexts.inWindow(TextClick.find(panel, "重置")) && ShownTexts.inWindow(TextClick.find(panel, "确定")));
        assertTrue(TextClick.click(driver.current(), "确定"));
        driver.run(1000);
        // Once confirmed, the panel's list is no longer found, which shows the panel has closed.
        assertNull(driver.view("screen_subject_rcy"));
    }
}
