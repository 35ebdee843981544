/*
 * Starts the app from its launcher intent against the shared stub server and walks the splash's
 * agreement dialogs. After each step it checks the stored flag
 * ConfigSharePreference.isShowLicence() and which activity is current.
 */
package com.sybenor.sybenor.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its launcher behind the licence; agreeing to it and to the guardian consent leads to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theLicenceComesFirstAndAgreeingLeadsToSignIn() {
        AppDriver driver = new AppDriver();
        driver.start(driver.launcherIntent());
        driver.run(3000);
        assertEquals(SplashActivity.class, driver.current().getClass());
        // On a fresh start the flag is false; the first test expects it true only after both
        // dialogs are accepted.
        assertFalse(ConfigSharePreference.isShowLicence());

        // The first ok_btn accepts the licence; the second, on the dialog that follows, accepts
        // the guardian consent.
        assertTrue(driver.click("ok_btn"));
        driver.run(3000);
        assertTrue(driver.click("ok_btn"));
        driver.run(3000);

        assertTrue(ConfigSharePreference.isShowLicence());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }

    @Test
    public void disagreeingAsksAgainWithTheVisitorChoice() {
        AppDriver driver = new AppDriver();
        driver.start(driver.launcherIntent());
        driver.run(3000);
        assertTrue(driver.click("cancel_btn"));
        driver.run(1000);
        // Declining brings up a view offering visitor mode, while the app stays on the splash and
        // stores no agreement.
        assertNotNull(driver.view("confirm_licence_visitor_mode"));
        assertFalse(ConfigSharePreference.isShowLicence());
        assertEquals(SplashActivity.class, driver.current().getClass());
    }
}
