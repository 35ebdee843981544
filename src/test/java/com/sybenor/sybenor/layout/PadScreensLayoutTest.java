package com.sybenor.sybenor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;



import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

/** On the pad, signed in, the home tab with the tab bar and, as a visitor, the three tabs show every text readable. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land", shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PadScreensLayoutTest {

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
        assertEquals(screen, Collections.emptyList(), ShownTexts.faults(driver.current().getWindow().getDecorView()));
    }

    @Test
    public void signedInTheHomeTabIsReadable() {
        driver.signInOnThePad("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Scratch L1"));
        readable("home tab");
    }

    /** 13800000003 has no course, so no task: the home tab shows no task card with its "null null". */
    @Test
    public void withoutACourseTheHomeTabShowsNoTaskCard() {
        driver.signInOnThePad("13800000003", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        for (String text : driver.visibleTexts()) {
            assertFalse(text, text.contains("null"));
        }
        readable("home tab without a course");
    }

    @Test
    public void aVisitorsThreeTabsAreReadable() {
        driver.start(driver.launcherIntent());
        driver.run(3000);
        driver.click("cancel_btn");
        driver.run(1000);
        driver.click("confirm_licence_visitor_mode");
        driver.run(3000);
        readable("visitor course tab");
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(2000);
        readable("visitor study tab");
        assertTrue(TextClick.click(driver.current(), "我的"));
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("客服电话"));
        readable("visitor mine tab");
    }
}
