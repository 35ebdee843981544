package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybenor.sybenor.R;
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

    private AppDriver toPasswordPage() {
        AppDriver driver = new AppDriver();
        driver.start(driver.launcherIntent());
        driver.run(3000);
        driver.click("ok_btn");
        driver.run(3000);
        driver.click("ok_btn");
        driver.run(3000);
        ((EditText) driver.view("phone_num_edit_text").findViewById(R.id.edit)).setText("13800000001");
        driver.click("checkbox");
        driver.click("login_next_btn");
        driver.run(3000);
        return driver;
    }

    @Test
    public void theRightPasswordOpensTheMainTabs() {
        AppDriver driver = toPasswordPage();
        ((EditText) driver.view("pwd_edit")).setText("pass1234");
        driver.click("login_btn");
        driver.run(3000);
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aWrongPasswordStaysOnThePage() {
        AppDriver driver = toPasswordPage();
        ((EditText) driver.view("pwd_edit")).setText("wrong-password");
        driver.click("login_btn");
        driver.run(3000);
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }
}
