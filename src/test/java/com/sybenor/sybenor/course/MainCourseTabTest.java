package com.sybenor.sybenor.course;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** After sign-in the main screen opens on the home tab, which lists the courses the server serves from its data file. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainCourseTabTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theHomeTabShowsTheServedCourses() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.await("main_course_tab_search");
        driver.run(2000);

        Fragment shown = null;
        for (Fragment f : ((FragmentActivity) driver.current()).getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && "home".equals(f.getTag())) {
                shown = f;
            }
        }
        assertTrue(String.valueOf(shown), shown instanceof MainCourseTabFragment);
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList(
                "Free courses", "Scratch for starters", "Python basics", "Algorithms year course")));
    }
}
