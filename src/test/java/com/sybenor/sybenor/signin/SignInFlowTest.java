package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start, past the licence, a registered number signs in with its password and lands on the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theRightPasswordOpensTheMainTabs() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aWrongPasswordStaysOnThePage() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "wrong-password");
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }
}
