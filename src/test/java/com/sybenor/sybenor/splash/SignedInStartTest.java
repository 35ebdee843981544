/*
 * Signs in with one driver, then starts a second driver from the launcher; the test relies on the
 * stored session carrying over between them.
 */
package com.sybenor.sybenor.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Once signed in, the next start from the launcher goes past the splash to the main tabs without sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignedInStartTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void aSignedInUserSkipsSignIn() {
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        AppDriver again = new AppDriver();
        again.start(again.launcherIntent());
        again.run(5000);
        assertEquals(MainActivity.class, again.current().getClass());
        // The second driver's log must never name the sign-in activity, so even a brief pass
        // through it fails the test.
        assertFalse(again.log().toString().contains("SignInComponentActivity"));
    }
}
