package com.sybenor.sybenor.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Quiet mode in class: without notification-policy access the switch asks for it; with access it turns the mode on and off. */
@RunWith(RobolectricTestRunner.class)
public class NoDistrubInClassActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theSwitchAsksForAccessFirstThenToggles() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        SettingRouter.Companion.openNoDisturb(driver.current());
        driver.run(2000);
        assertEquals(NoDistrubInClassActivity.class, driver.current().getClass());

        assertTrue(driver.click("rl_no_distrub_switcher_layout"));
        driver.run(1000);
        assertTrue(driver.click("quit_cancel"));
        driver.run(500);
        assertFalse(ConfigSharePreference.isClassDisturb());

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationPolicyAccessGranted(true);
        driver.click("rl_no_distrub_switcher_layout");
        driver.run(500);
        assertTrue(ConfigSharePreference.isClassDisturb());
        driver.click("rl_no_distrub_switcher_layout");
        driver.run(500);
        assertFalse(ConfigSharePreference.isClassDisturb());
    }
}
