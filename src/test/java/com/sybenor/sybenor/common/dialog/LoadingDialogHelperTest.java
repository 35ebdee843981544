/*
 * Drives the loading dialog through the settings push toggle and through direct
 * LoadingDialogHelper calls on a signed-in main activity. It checks that the dialog sits under the
 * tag "loadingFragmentTag" while the work runs and that a second show still leaves a single
 * LoadingDialogFragment. It also checks that the dialog is gone once the toggle reports and that
 * the push-stopped state has flipped. The tests call driver.run between each show or dismiss and
 * its assertion, because the dialog's fragment work is only done when the driver runs.
 */
package com.sybenor.sybenor.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.push.PushManager;
import com.sybenor.sybenor.setting.SettingRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

/** The loading dialog the settings' push switch shows while it works, once at a time, and closes. */
@RunWith(RobolectricTestRunner.class)
public class LoadingDialogHelperTest {

    @BeforeClass
    public static void server() {
        // Runs once before both tests, so every sign-in in this class talks to the stub server.
        StubServer.use();
    }

    @Test
    public void thePushSwitchShowsTheLoadingDialogUntilItIsDone() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        // the settings list's push switch hands its fragment to togglePush
        Fragment tab = new Fragment();
        // commitNow attaches the fragment at once, so it is already part of main when togglePush
        // receives it.
        main.getSupportFragmentManager().beginTransaction().add(tab, "settings").commitNow();
        // Read before the toggle, so the end of the test can check for a flip whichever state the
        // account started in.
        boolean wasStopped = PushManager.getInstance().isPushStopped();
        // Collects each boolean the toggle hands to its callback, and stays empty until the toggle
        // finishes.
        List<Boolean> done = new ArrayList<>();

        SettingRouter.Companion.togglePush(tab, GlobalScope.INSTANCE, done::add);
        // Running the driver lets the dialog's posted fragment transaction commit before the tag
        // is looked up.
        driver.run(500);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
        // a second show while it is up adds no other dialog
        LoadingDialogHelper.show(main);
        driver.run(100);
        // count scans every fragment, so a second dialog added under another tag would still fail
        // this.
        assertEquals(1, count(main));

        // Polls in 100 ms steps up to 200 times, which is about 20 seconds of driver time, and
        // stops as soon as the callback has reported.
        for (int i = 0; i < 200 && done.isEmpty(); i++) {
            driver.run(100);
        }
        // Exactly one report, with the value true, is expected; a repeated report or false fails.
        assertEquals(java.util.Arrays.asList(true), done);
        driver.run(300);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
        // Comparing with != passes on a change in either direction.
        assertTrue(wasStopped != PushManager.getInstance().isPushStopped());

        // closed and shown again at once, as PayFlowHelper's second request does
        LoadingDialogHelper.show(main);
        driver.run(100);
        LoadingDialogHelper.dismiss();
        LoadingDialogHelper.show(main, "Saving");
        driver.run(300);
        // Seeing "Saving" proves the show that came right after the dismiss produced its own
        // dialog instead of being closed with the old one.
        assertTrue(driver.visibleTexts().contains("Saving"));
        LoadingDialogHelper.dismiss();
        driver.run(300);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));
    }

    @Test
    public void aDialogClosedBeforeItCameUpStaysClosedAndTheNextOneShows() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        // Show and dismiss run with no driver step between them, so the dismiss arrives before the
        // dialog's transaction has run.
        LoadingDialogHelper.show(main);
        LoadingDialogHelper.dismiss();
        driver.run(300);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("loadingFragmentTag"));

        LoadingDialogHelper.show(main, "Saving");
        driver.run(300);
        assertTrue(driver.visibleTexts().contains("Saving"));
        LoadingDialogHelper.dismiss();
        driver.run(300);
    }

    /**
     * Counts the activity's fragments that are LoadingDialogFragment, whatever their tag.
     */
    private static int count(FragmentActivity activity) {
        int n = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof LoadingDialogFragment) {
                n++;
            }
        }
        return n;
    }
}
