package com.sybenor.sybenor.visitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.splash.SplashActivity;
import com.sybenor.sybenor.visitor.helper.VisitorHelper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Refusing the licence and then choosing to browse as a visitor opens the visitor screen with the server's courses (no signed-out dialog), whose login band leads to sign-in, and later starts go there directly. */
@RunWith(RobolectricTestRunner.class)
public class VisitorModeTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /** Each test is a start of its own, and a new process starts with the visitor helper's in-memory agreement false. */
    @After
    public void processEnds() {
        VisitorHelper.INSTANCE.setPrivacyAgreed(false);
    }

    private static AppDriver browseAsVisitor() {
        AppDriver driver = new AppDriver();
        assertTrue(driver.browseAsVisitor());
        return driver;
    }

    @Test
    public void browsingAsVisitorFromTheConfirmDialogOpensTheVisitorScreen() {
        AppDriver driver = browseAsVisitor();
        assertTrue(ConfigSharePreference.isVisitorMode());
        assertEquals(VisitorActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().contains("Scratch for starters"));
        assertNull(((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("kick_off"));
        // a finger on the home tab's login band: the licence, then the guardian consent, then sign-in
        assertTrue(driver.touch(((ViewGroup) driver.view("main_course_tab_phone_fragment_v4")).getChildAt(0), 0));
        assertTrue(driver.click("ok_btn"));
        driver.run(1000);
        assertTrue(driver.click("ok_btn"));
        driver.run(3000);
        assertEquals(driver.log().toString(), SignInComponentActivity.class, driver.current().getClass());
    }

    @Test
    public void aVisitorsNextStartSkipsTheLicenceAndOpensTheVisitorScreen() {
        browseAsVisitor();
        AppDriver again = new AppDriver();
        again.start(again.launcherIntent());
        again.run(3000);
        assertEquals(VisitorActivity.class, again.current().getClass());
        assertEquals("[started " + SplashActivity.class.getName() + ", started " + VisitorActivity.class.getName() + "]",
                again.log().toString());
    }
}
