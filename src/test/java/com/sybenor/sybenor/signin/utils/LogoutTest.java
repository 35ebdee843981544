/*
 * Signs in with a password against the shared stub server, then calls SettingRouter's background
 * cache clearing. It waits for the completion callback and then checks that the token, the student
 * id, the profile name and the stored user id are reset.
 */
package com.sybenor.sybenor.signin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.setting.SettingRouter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.GlobalScope;

/** Signing out from the settings ends the server session and clears the stored one. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @BeforeClass
    public static void server() {
        // Points the app at the shared stub server once for the whole class.
        StubServer.use();
    }

    @Test
    public void logoutClearsTheSession() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        // 1001 is the id the stub data gives this account, so the later check for 0 shows it was
        // reset rather than never set.
        assertEquals(1001, LoginSessionManager.INSTANCE.getStudentId());

        List<Boolean> results = new ArrayList<>();
        // results::add is the completion callback, and its first entry ends the wait below.
        SettingRouter.Companion.clearCacheInBackground(driver.current(), GlobalScope.INSTANCE, false, results::add);
        // Polls at most 20 times at 200 ms each, 4 seconds of driver time, stopping as soon as a
        // result arrives.
        for (int i = 0; i < 20 && results.isEmpty(); i++) {
            driver.run(200);
        }
        assertFalse(results.isEmpty());
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        // A cleared token reads as the empty string and a cleared id as 0, not as null.
        assertEquals("", LoginSessionManager.INSTANCE.getCachedToken());
        assertEquals(0, LoginSessionManager.INSTANCE.getStudentId());
        assertNull(LoginSessionManager.INSTANCE.getProfile().name);
        assertEquals("", SharedPreferencesManager.getString("shared_preferences_set", "login_user_id", "x"));
    }
}
