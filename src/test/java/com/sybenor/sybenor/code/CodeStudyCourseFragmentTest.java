package com.sybenor.sybenor.code;

import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The study tab shows the current course from the server: its title, teacher, progress and lesson map. */
@RunWith(RobolectricTestRunner.class)
public class CodeStudyCourseFragmentTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theStudyTabShowsTheCourseAndItsLessons() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        MainActivity.startWithTabIndex(driver.current(), 1);
        driver.run(4000);

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Scratch for starters"));
        assertTrue(texts.toString(), texts.contains("Ms Chen"));
        assertTrue(texts.toString(), texts.contains("1/2讲"));
        assertTrue(texts.toString(), texts.contains("Loops"));
    }
}
