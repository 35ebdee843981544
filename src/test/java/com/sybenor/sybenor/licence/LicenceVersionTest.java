/*
 * Runs the launcher flow against the stub server, once with a stored licence version that differs
 * from the server's and once with none. In each case it checks what ConfigSharePreference keeps
 * after the licence and the guardian consent are accepted. agree() does the full acceptance with a
 * fresh driver; the first test then starts a second driver to see the licence asked for again.
 */
package com.sybenor.sybenor.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The server's licence version (1, with an alert) differs from the one agreed before (0): it is kept with its text,
 * and once the app closes (MainActivity's exit resets the licence flags) the next start asks for the licence again.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceVersionTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Two ok_btn taps in turn: the first accepts the licence dialog, and the second, 2000 ms
     * later, the guardian consent that follows it.
     */
    private static void agree(AppDriver driver) {
        driver.start(driver.launcherIntent());
        driver.run(3000);
        driver.click("ok_btn");
        driver.run(2000);
        driver.click("ok_btn");
        driver.run(3000);
    }

    @Test
    public void aChangedVersionAsksForTheLicenceAgainOnTheNextStart() {
        // Storing "0" before launch is what makes the server's "1" count as a change.
        ConfigSharePreference.setLicenceVersion("0");
        agree(new AppDriver());
        assertTrue(ConfigSharePreference.isShowLicence());
        assertEquals("1", ConfigSharePreference.getLicenceVersion());
        assertTrue(ConfigSharePreference.isApiLicenceChanged());

        // After the flags are cleared, a new driver's start must stop on the splash screen with
        // the licence dialog and its update text.
        ConfigSharePreference.resetLicenceFlags();
        assertFalse(ConfigSharePreference.isShowLicence());
        AppDriver again = new AppDriver();
        again.start(again.launcherIntent());
        again.run(3000);
        assertEquals(SplashActivity.class, again.current().getClass());
        assertNotNull(again.view("ok_btn"));
        assertTrue(again.visibleTexts().toString(), again.visibleTexts().contains("用户协议有更新"));
    }

    @Test
    public void aFirstVersionIsKeptWithoutAskingAgain() {
        agree(new AppDriver());
        assertEquals("1", ConfigSharePreference.getLicenceVersion());
        assertFalse(ConfigSharePreference.isApiLicenceChanged());
    }
}
