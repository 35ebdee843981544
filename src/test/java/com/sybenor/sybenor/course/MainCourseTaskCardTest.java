package com.sybenor.sybenor.course;

import static com.sybenor.sybenor.devtools.AppDriver.screenBounds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.devtools.Toasts;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home tab's task card shows the signed-in student's next lesson: its product line and level. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainCourseTaskCardTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void theTaskCardShowsTheStudentsLessonsProductLineAndLevel() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch L1"));

        // switched to the account's second child 汤姆, whose course is Python basics: the study tab shows its dates, and back
        // on the home tab the card is his lesson's
        driver.switchChild("汤姆");
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(3000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("2024-03-15至2024-07-15"));
        assertTrue(TextClick.click(driver.current(), "课程"));
        driver.run(3000);

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Python L1"));
        assertFalse(texts.toString(), texts.contains("Scratch L1"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("null")));
    }

    @Test
    public void theCardOfAnEndedLessonWithAReplayOpensTheReplayInTheLiveRoom() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        // 莉莉's next lesson, Loops, ended in March 2024 and has a replay: the tap fetches it and opens the live room
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().stream().anyMatch(t -> t.endsWith("已结束")));
        // its action shows its state's word (the data's liveStates) within its shape
        View word = driver.view("main_course_tab_phone_fragment_task_item_v8");
        View shape = driver.view("main_course_tab_phone_fragment_task_item_v6");
        assertEquals("回放", ((TextView) word).getText().toString());
        assertNotNull(shape.getBackground());
        assertTrue(screenBounds(shape).toShortString(), screenBounds(shape).contains(screenBounds(word)));
        // a finger on the word reaches the card's tap area
        assertTrue(driver.tap("main_course_tab_phone_fragment_task_item_v8"));
        driver.run(3000);
        // the room is the bcroom plug-in, fetched and refused by the host's signature check
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadAFingerOnTheCardsWordOnItsButtonOpensTheReplay() {
        driver.signInOnThePad("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        TextView word = (TextView) driver.view("main_course_tab_pad_fragment_task_item_v9");
        assertEquals("回放", word.getText().toString());
        // the word lies on its button's shape, and a finger on it fetches the replay and opens the live room (the plug-in refused)
        View shape = driver.view("main_course_tab_pad_fragment_task_item_v7");
        assertTrue(screenBounds(shape).toShortString(), screenBounds(shape).contains(screenBounds(word)));
        assertTrue(driver.touch(word, 0));
        driver.run(3000);
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
    }

    @Test
    public void inTheLiveStateAFingerOnTheCardsWordEntersTheClass() throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        enterTheLiveClass("main_course_tab_phone_fragment_task_item_v6", "main_course_tab_phone_fragment_task_item_v7",
                "main_course_tab_phone_fragment_task_item_v8");
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onThePadInTheLiveStateAFingerOnTheCardsWordEntersTheClass() throws Exception {
        driver.signInOnThePad("13800000001", "pass1234");
        enterTheLiveClass("main_course_tab_pad_fragment_task_item_v7", "main_course_tab_pad_fragment_task_item_v8",
                "main_course_tab_pad_fragment_task_item_v9");
    }

    /**
     * 汤姆's lesson Variables is on: the card's button holds the live icon and 去上课 whole, and a finger on the word
     * fetches the class's enter parameters for the live room (their room, the lesson 80004, reaches the log server).
     */
    private void enterTheLiveClass(String shapeId, String iconId, String wordId) throws Exception {
        driver.await("main_course_tab_search");
        driver.switchChild("汤姆");
        // back on the home tab from the study tab (its guide tapped away), the card is 汤姆's
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(3000);
        driver.tapGuideAway();
        assertTrue(TextClick.click(driver.current(), "课程"));
        driver.run(3000);
        View shape = driver.view(shapeId);
        TextView word = (TextView) driver.view(wordId);
        assertEquals("去上课", word.getText().toString());
        assertTrue(screenBounds(shape).toShortString(), screenBounds(shape).contains(screenBounds(driver.view(iconId))));
        assertTrue(screenBounds(shape).toShortString() + screenBounds(word), screenBounds(shape).contains(screenBounds(word)));
        int before = liveRoomsOpened().size();
        assertTrue(driver.touch(word, 0));
        List<String> opened = liveRoomsOpened();
        for (int i = 0; i < 50 && opened.size() == before; i++) {
            driver.run(200);
            opened = liveRoomsOpened();
        }
        assertEquals(opened.toString(), before + 1, opened.size());
        assertTrue(opened.get(before), opened.get(before).contains("liveId") && opened.get(before).contains("80004"));
    }

    /** The log server's entries of the app opening a live room with its enter parameters, oldest first. */
    private static List<String> liveRoomsOpened() throws Exception {
        String logs = new String(StubServer.get("/__stub/logs?module=videoUtil"), "UTF-8");
        List<String> out = new java.util.ArrayList<>();
        for (String entry : logs.split("\\}, \\{")) {
            if (entry.contains("openNativeLiveStreamJson")) {
                out.add(entry);
            }
        }
        return out;
    }
}
