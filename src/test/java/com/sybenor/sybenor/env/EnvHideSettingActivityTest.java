/*
 * Drives EnvHideSettingActivity's environment list under Robolectric. Each test lays out the
 * RecyclerView by hand so that its rows exist as children, then clicks one. Row 1 ("staging") must
 * store env value 2 and, after EnvironmentConfig reloads, report the name staging. Row 0 must
 * leave the value at 0. The app ends the process on a switch, so the first test installs a
 * SecurityManager that refuses System.exit and records the request. tearDown resets the value to 0
 * and reloads the config, so later tests start from the default.
 */
package com.sybenor.sybenor.env;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The switch lists test/staging/prod, stores the choice, and the hosts follow it. */
@RunWith(RobolectricTestRunner.class)
public class EnvHideSettingActivityTest {

    @After
    public void tearDown() {
        EnvSettings.setEnvValue(0);
        EnvironmentConfig.load();
    }

    @Test
    public void choosingStagingStoresItAndTheHostsFollow() throws InterruptedException {
        EnvHideSettingActivity activity = Robolectric.buildActivity(EnvHideSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.env_switch_dialog_rcv);
        // Without an explicit layout the RecyclerView attaches no rows, and getChildAt would
        // return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("staging", ((TextView) list.getChildAt(1).findViewById(R.id.item_env_switch_tv)).getText().toString());

        // the switch ends the process so that the next start reads the new hosts
        NoExit noExit = new NoExit();
        System.setSecurityManager(noExit);
        try {
            list.getChildAt(1).performClick();
            // The exit can come after queued main-thread work, so the main looper is idled every
            // 50 ms, up to 100 times (about 5 s), until NoExit sees the request.
            for (int i = 0; i < 100 && !noExit.asked; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
        } catch (SecurityException exit) {
            // the app's System.exit, refused here
        } finally {
            // NoExit's empty checkPermission is what lets this call remove it.
            System.setSecurityManager(null);
        }

        assertTrue(noExit.asked);
        assertEquals(2, EnvSettings.getEnvValue());
        EnvironmentConfig.load();
        assertEquals("staging", EnvironmentConfig.getEnvironmentName());
    }

    @Test
    public void choosingTheCurrentEnvironmentChangesNothing() {
        EnvironmentConfig.load();
        EnvHideSettingActivity activity = Robolectric.buildActivity(EnvHideSettingActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.env_switch_dialog_rcv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        assertEquals(0, EnvSettings.getEnvValue());
    }

    /** Refuses System.exit so that the test's JVM stays and the request can be seen. */
    private static final class NoExit extends SecurityManager {
        volatile boolean asked;

        @Override
        public void checkPermission(java.security.Permission permission) {
        }

        @Override
        public void checkExit(int status) {
            // This exception is raised inside the app's System.exit call. If that runs on the test
            // thread, the catch in the test takes it.
            asked = true;
            throw new SecurityException("exit " + status);
        }
    }
}
