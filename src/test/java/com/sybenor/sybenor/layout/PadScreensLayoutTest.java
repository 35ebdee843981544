package com.sybenor.sybenor.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.common.titlebar.TitleBarUtils;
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

import java.util.Arrays;
import java.util.Collections;

/** On the pad, signed in, the home tab (its works among them) with the tab rail at the left and, as a visitor, the three tabs show every text readable (on the visitor screen's page colour) and the home tab its login band (on a phone too). */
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

    /** The colour v is drawn on: the plain colour background of its nearest ancestor that has one (the window's where none has). */
    static int backgroundOf(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            if (((View) p).getBackground() instanceof ColorDrawable) {
                return ((ColorDrawable) ((View) p).getBackground()).getColor();
            }
        }
        throw new AssertionError("no background under " + v);
    }

    /**
     * The tab rail stands at the window's left, 69dp wide (the lesson popup counts the tab content from there), each tab's title
     * shown whole in it and readable on the rail's background, the selected title in another colour than the others.
     */
    private void railAtTheLeft() {
        View rail = driver.view("tab_host");
        int[] at = new int[2];
        rail.getLocationOnScreen(at);
        assertEquals("rail's left", 0, at[0]);
        assertEquals("rail's width", TitleBarUtils.dp2px(rail.getContext(), 69), rail.getWidth());
        TabWidget tabs = rail.findViewById(android.R.id.tabs);
        assertTrue(tabs.getTabCount() > 0);
        int[] colors = new int[2];
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getChildTabViewAt(i).findViewById(R.id.title);
            String text = title.getText().toString();
            int[] titleAt = new int[2];
            title.getLocationOnScreen(titleAt);
            assertTrue(text + " fits its title", title.getPaint().measureText(text) <= title.getWidth() - title.getTotalPaddingLeft() - title.getTotalPaddingRight());
            assertTrue(text + " stands in the rail", titleAt[0] >= at[0] && titleAt[0] + title.getWidth() <= at[0] + rail.getWidth());
            assertTrue(text + " reads on the rail", ColorUtils.calculateContrast(title.getCurrentTextColor(), backgroundOf(title)) >= 3);
            colors[title.isSelected() ? 1 : 0] = title.getCurrentTextColor();
        }
        assertTrue("selected and other titles differ", ColorUtils.calculateContrast(colors[1], colors[0]) >= 3);
    }

    @Test
    public void signedInTheHomeTabIsReadable() {
        driver.signInOnThePad("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("Scratch L1", "猜数字", "小猫走迷宫")));
        readable("home tab");
        railAtTheLeft();
        // The page's default text (the card's course) and the code's fixed grey (its time with 已结束, #FF7E7E7E) read on the page.
        for (String id : new String[] {"main_course_tab_pad_fragment_task_item_v3", "main_course_tab_pad_fragment_task_item_v4"}) {
            TextView text = (TextView) driver.view(id);
            assertTrue(text.getText() + " reads on the page", ColorUtils.calculateContrast(text.getCurrentTextColor(), backgroundOf(text)) >= 3);
        }
        // The card's state word (回放) lies on its button's shape and reads on it.
        View word = driver.view("main_course_tab_pad_fragment_task_item_v9");
        assertEquals(driver.view("main_course_tab_pad_fragment_task_item_v7"), word.getParent());
        assertNull(ShownTexts.blank(word));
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

    /** The visitor home tab's login band (its one view), which a visitor taps to sign in. */
    private View loginBand(String block) {
        return ((ViewGroup) driver.view(block)).getChildAt(0);
    }

    @Test
    public void aVisitorsThreeTabsAreReadable() {
        assertTrue(driver.browseAsVisitor());
        readable("visitor course tab");
        assertNull(ShownTexts.blank(loginBand("main_course_tab_pad_fragment_v4")));
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.current().getWindow().getDecorView()));
        assertTrue(TextClick.click(driver.current(), "学习"));
        driver.run(2000);
        readable("visitor study tab");
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.current().getWindow().getDecorView()));
        assertTrue(TextClick.click(driver.current(), "我的"));
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("客服电话"));
        readable("visitor mine tab");
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.current().getWindow().getDecorView()));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void onAPhoneTheVisitorsLoginBandShows() {
        assertTrue(driver.browseAsVisitor());
        assertNull(ShownTexts.blank(loginBand("main_course_tab_phone_fragment_v4")));
    }
}
