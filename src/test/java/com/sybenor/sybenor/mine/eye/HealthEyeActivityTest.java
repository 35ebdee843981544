/*
 * Opens the eye-care screen for a signed-in account and works its two rows. The brightness test
 * goes from the row to the dialog's slider, checks the system brightness value the slider writes,
 * and reopens the dialog to see the slider come back at that value. The reminder test compares the
 * stored switch before and after a tap.
 */
package com.sybenor.sybenor.mine.eye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.widget.SeekBar;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Eye care: the brightness slider sets the screen brightness, and the reopened dialog shows it; the usage-time reminder switches. */
@RunWith(RobolectricTestRunner.class)
public class HealthEyeActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theBrightnessFollowsTheSliderAndTheDialogReopensAtIt() throws Exception {
        AppDriver driver = new AppDriver();
        HealthEyeActivity.Launcher.start(driver.signInWithPassword("13800000001", "pass1234"));
        driver.run(2000);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("调节亮度"));
        assertTrue(driver.tap("rl_mine_adjust_light"));
        // ShownTexts.unreadable lists the dialog texts that are not readable, and that list must
        // be empty.
        assertEquals("[]", ShownTexts.unreadable(driver.view("sbSystemBright").getRootView()).toString());
        ((SeekBar) driver.view("sbSystemBright")).setProgress(50);
        // The slider's progress is written to SCREEN_BRIGHTNESS as the same number: 50 gives 50.
        assertEquals(50, Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        ShadowDialog.getLatestDialog().dismiss();
        driver.run(500);
        driver.click("rl_mine_adjust_light");
        driver.run(500);
        // After the dialog is dismissed and reopened, the slider reads 50 again.
        assertEquals(50, ((SeekBar) driver.view("sbSystemBright")).getProgress());
        driver.close();
    }

    @Test
    public void theUsageTimeReminderSwitchesOnATapOfItsSwitch() {
        AppDriver driver = new AppDriver();
        HealthEyeActivity.Launcher.start(driver.signInWithPassword("13800000001", "pass1234"));
        driver.run(2000);
        // The value is read before the tap, so the test holds whichever way the switch was stored.
        boolean before = ConfigSharePreference.isUseTimeSwitcher();
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("使用时长提醒"));
        assertTrue(driver.tap("rl_mine_use_time_notify"));
        assertEquals(!before, ConfigSharePreference.isUseTimeSwitcher());
        driver.close();
    }
}
