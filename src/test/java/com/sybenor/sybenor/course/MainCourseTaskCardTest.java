package com.sybenor.sybenor.course;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The home tab's task card shows the served lesson's product line and level. */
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
    public void theTaskCardShowsTheLessonsProductLineAndLevel() {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Scratch L1"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("null")));
    }
}
