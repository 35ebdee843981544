package com.sybenor.sybenor.mine.eye;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;
import android.widget.SeekBar;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Eye care: the brightness slider sets the screen brightness, and the reopened dialog shows it. */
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
        driver.click("rl_mine_adjust_light");
        driver.run(500);
        ((SeekBar) driver.view("sbSystemBright")).setProgress(50);
        assertEquals(50, Settings.System.getInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
        ShadowDialog.getLatestDialog().dismiss();
        driver.run(500);
        driver.click("rl_mine_adjust_light");
        driver.run(500);
        assertEquals(50, ((SeekBar) driver.view("sbSystemBright")).getProgress());
        driver.close();
    }
}
