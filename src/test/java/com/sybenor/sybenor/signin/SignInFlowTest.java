package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** From the start, past the licence, a registered number signs in with its password and lands on the main tabs; a wrong one stays on the page, whose eye, clear and back buttons work by a finger. */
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
        // by a finger: the eye's second tap shows the password (its first keeps it hidden), the clear button empties it,
        // the page's back returns to the number
        EditText pwd = (EditText) driver.view("pwd_edit");
        assertTrue(driver.tap("signInPwdHideBtn"));
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(driver.tap("signInPwdHideBtn"));
        assertFalse(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(driver.tap("phone_num_clear_btn"));
        assertEquals("", pwd.getText().toString());
        assertTrue(driver.tap("return_view"));
        assertNotNull(driver.view("phone_num_edit_text"));
        assertNull(driver.view("pwd_edit"));
    }
}
