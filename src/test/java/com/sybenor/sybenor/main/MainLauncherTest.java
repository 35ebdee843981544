package com.sybenor.sybenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in opens the main screen through MainLauncher: on the study tab while a course is unfinished, and the server's answer is kept for the next start. */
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
        SharedPreferencesManager.putBoolean("shared_preferences_set", "isNotFinishCourse", true);
        driver.signInWithPassword("13800000001", "pass1234");
        assertEquals(MainActivity.class, driver.current().getClass());
        assertEquals(1, driver.current().getIntent().getIntExtra("index", -1));
        assertFalse(SharedPreferencesManager.getBoolean("shared_preferences_set", "isNotFinishCourse", true));
    }
}
