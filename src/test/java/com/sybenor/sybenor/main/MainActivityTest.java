/*
 * Signs in through a per-test AppDriver against the stub server, then works the MainActivity the
 * driver leaves current: its tab badge and its back key. toastText reads the latest Robolectric
 * toast by searching its view tree. The back-key test installs a SecurityManager around the second
 * press, so the process exit can be caught and checked instead of ending the test JVM. Each driver
 * is closed after its test.
 */
package com.sybenor.sybenor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

/** The main screen's own rules: the unpaid-order badge on the last tab, and leaving the app with two back presses. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class MainActivityTest {

    private AppDriver driver;

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Before
    public void driver() {
        driver = new AppDriver();
    }

    @After
    public void close() {
        driver.close();
    }

    // Signs in with the stub account and casts the current activity, so it only works when sign-in
    // lands on MainActivity.
    private static MainActivity signedIn(AppDriver driver) {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.run(1000);
        return (MainActivity) driver.current();
    }

    // Breadth-first walk from the latest toast's view, returning the text of the first TextView
    // whose text is not empty, or null if the tree has none.
    private static String toastText() {
        android.view.View v = ShadowToast.getLatestToast().getView();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(v));
        while (!views.isEmpty()) {
            android.view.View next = views.poll();
            if (next instanceof android.widget.TextView && ((android.widget.TextView) next).getText().length() > 0) {
                return ((android.widget.TextView) next).getText().toString();
            }
            if (next instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) next).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) next).getChildAt(i));
                }
            }
        }
        return null;
    }

    @Test
    public void theUnpaidOrderBadgeShowsOnTheLastTabUntilItIsOpen() {
        MainActivity main = signedIn(driver);
        assertNotNull("the server counts one unpaid order", driver.view("tab_dot_view"));

        assertTrue(TextClick.click(main, "我的"));
        driver.run(1000);
        // Once that tab is open, getSystemBarConfig returns 2 and the badge view is gone.
        assertEquals(2, main.getSystemBarConfig());
        assertNull(driver.view("tab_dot_view"));
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = signedIn(driver);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed and only shows the toast; the activity keeps running.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出", toastText());
        assertFalse(main.isFinishing());

        // checkPermission is left empty, so every other permission check passes, including the one
        // for restoring the manager in finally. Only checkExit refuses, which turns System.exit
        // into a SecurityException that carries its status.
        SecurityManager exitGuard = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(exitGuard);
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            // Reached only if the second press returned without calling System.exit.
            fail("the second press ends the process");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Removes the manager so later tests in the same JVM run without it.
            System.setSecurityManager(null);
        }
        // The exception leaves onKeyDown at the exit call, so the activity must already have been
        // finishing before System.exit ran.
        assertTrue(main.isFinishing());
    }
}
