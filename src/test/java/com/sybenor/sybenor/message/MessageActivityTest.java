/*
 * Exercises the message centre, opened through a router URL, with stub server data for two
 * signed-in accounts. Each test signs in on its own AppDriver, opens the centre, clicks category
 * and message texts through TextClick, and reads the visible texts. Unread counts are checked by
 * counting visible texts equal to "1". Opening a category changes server-side state, so later
 * checks depend on what an account has already opened. The Config line installs the RealTabHost
 * shadows for these tests.
 */
package com.sybenor.sybenor.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;
import com.sybenor.sybenor.message.view.MessageActivity;
import com.sybenor.sybenor.router.RouterManager;
import com.sybenor.sybenor.router.RouterPaths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/** The message list route opens the message centre; a type shows its messages, and a message opens its page through MessageAction; opening a type reads its messages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MessageActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private static void openMessageCentre(AppDriver driver) {
        RouterManager.getInstance().openUrl(driver.current(), "ddcode://" + RouterPaths.PLATFORM_HOST + "/" + RouterPaths.MESSAGE_LIST);
        driver.run(3000);
    }

    @Test
    public void aMessageOfTheListOpensItsPage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        openMessageCentre(driver);
        assertEquals(MessageActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("课程通知"));

        assertTrue(TextClick.click(driver.current(), "课程通知"));
        driver.run(3000);
        // only the category's own message (m2 is of another), its date as the app formats epoch milliseconds
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("第2课即将开始") && !texts.contains("课程501已开放"));
        // The pattern 0[67] accepts either of two days, because the same epoch milliseconds format
        // to a different calendar date depending on the default time zone.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("2024/03/0[67] \\d\\d:\\d\\d")));

        driver.current().onBackPressed();
        driver.run(1000);

        assertTrue(TextClick.click(driver.current(), "新课上线"));
        driver.run(3000);
        assertTrue(TextClick.click(driver.current(), "课程501已开放"));
        driver.run(2000);
        Intent opened = driver.current().getIntent();
        // String.valueOf turns a missing extra into "null", so the next assertion fails with the
        // URL in its message rather than with a NullPointerException.
        String url = String.valueOf(opened.getStringExtra("load_url"));
        // Only the prefix is fixed; the token value after it is not checked.
        assertTrue(url, url.startsWith(StubServer.url() + "/views/course/501?token="));
    }

    @Test
    public void aCategorysUnreadCountDropsOnceItIsOpened() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000003", "pass1234");
        openMessageCentre(driver);
        // 课程通知 and 新课上线 count one unread each
        assertEquals(driver.visibleTexts().toString(), 2, Collections.frequency(driver.visibleTexts(), "1"));

        assertTrue(TextClick.click(driver.current(), "课程通知"));
        driver.run(3000);
        // Finishing and reopening through the router checks the count a fresh centre shows. The
        // third test covers the count refreshing on return by back press instead.
        driver.current().finish();
        driver.run(500);
        openMessageCentre(driver);
        assertEquals(driver.visibleTexts().toString(), 1, Collections.frequency(driver.visibleTexts(), "1"));
    }

    @Test
    public void backFromAReadCategoryShowsItsCountGone() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        openMessageCentre(driver);
        // 课程通知 and 新课上线 count one unread each (JUnit's default order runs this before the other test of 莉莉's)
        assertEquals(driver.visibleTexts().toString(), 2, Collections.frequency(driver.visibleTexts(), "1"));

        assertTrue(TextClick.click(driver.current(), "课程通知"));
        driver.run(3000);
        driver.current().onBackPressed();
        driver.run(2000);
        // The same drop must show after a back press, without reopening the centre.
        assertEquals(driver.visibleTexts().toString(), 1, Collections.frequency(driver.visibleTexts(), "1"));
    }
}
