/*
 * Opens the in-class quiet mode screen through SettingRouter and checks its switch row against the
 * notification-listener grant in Settings.Secure. Without the grant, a tap shows a dialog whose
 * confirm starts the listener settings and leaves the mode off. Once the app's listener is listed,
 * each tap flips ConfigSharePreference.isClassDisturb. A second test recreates the screen and
 * counts the pages in its fragment container.
 */
package com.sybenor.sybenor.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.service.YQNotifyListenerService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quiet mode in class: without notification-listener access the switch asks for it; with access it turns the mode on and off. */
@RunWith(RobolectricTestRunner.class)
public class NoDistrubInClassActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theSwitchAsksForListenerAccessFirstThenToggles() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        SettingRouter.Companion.openNoDisturb(driver.current());
        driver.run(2000);
        assertEquals(NoDistrubInClassActivity.class, driver.current().getClass());
        // the switch's row, which takes the taps, stands inside the window with the switch's image in it
        assertTrue(ShownTexts.inWindow(driver.view("rl_no_distrub_switcher_layout")) && ShownTexts.inWindow(driver.view("rl_no_distrub_switcher")));

        // No listener is enabled yet, so the tap is expected to show the request dialog rather
        // than turn the mode on.
        assertTrue(driver.click("rl_no_distrub_switcher_layout"));
        driver.run(1000);
        // Log entries from this point on show what confirming the dialog started.
        int before = driver.log().size();
        assertTrue(driver.tap("quit_ok"));
        driver.run(500);
        assertTrue(driver.log().subList(before, driver.log().size()).toString().contains(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        assertFalse(ConfigSharePreference.isClassDisturb());

        Context app = RuntimeEnvironment.getApplication();
        // Writing the flattened component name of YQNotifyListenerService into
        // enabled_notification_listeners is what marks the listener as granted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, YQNotifyListenerService.class).flattenToString());
        driver.click("rl_no_distrub_switcher_layout");
        driver.run(500);
        // With the grant in place, the first tap turns the mode on and the second turns it off.
        assertTrue(ConfigSharePreference.isClassDisturb());
        driver.click("rl_no_distrub_switcher_layout");
        driver.run(500);
        assertFalse(ConfigSharePreference.isClassDisturb());
    }

    @Test
    public void aRecreatedScreenShowsOneSwitchPageThatTakesTheSettingsResult() {
        org.robolectric.android.controller.ActivityController<NoDistrubInClassActivity> screen =
                org.robolectric.Robolectric.buildActivity(NoDistrubInClassActivity.class).setup();
        screen.recreate();
        // Idling the main looper lets pending fragment transactions finish before the count.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        int pages = 0;
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            // Only fragments placed in layout_fragment_container are counted, so a page added a
            // second time after recreation would make the count two.
            if (f.getId() == com.sybenor.sybenor.R.id.layout_fragment_container) {
                pages++;
            }
        }
        assertEquals(1, pages);
        // No assertion follows: delivering the result to the recreated screen must only not throw.
        screen.get().onActivityResult(821, android.app.Activity.RESULT_OK, null);
    }
}
