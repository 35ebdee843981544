package com.sybenor.sybenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in opens the main screen through MainLauncher; the server's answer that a course is unfinished is kept, and the next start opens the study tab. */
@RunWith(RobolectricTestRunner.class)
public class MainLauncherTest {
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
    public void anUnfinishedCourseOpensTheStudyTabAndTheServersAnswerIsKept() {
        // nothing kept yet: the home tab; 莉莉 has a lesson not finished, which the server answers and the app keeps
        driver.signInWithPassword("13800000001", "pass1234");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(0, driver.current().getIntent().getIntExtra("index", -1));
        assertTrue(SharedPreferencesManager.getBoolean("shared_preferences_set", "isNotFinishCourse", false));

        // the next start opens the study tab
        driver.start(driver.launcherIntent());
        driver.run(5000);
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(1, driver.current().getIntent().getIntExtra("index", -1));
    }
}
