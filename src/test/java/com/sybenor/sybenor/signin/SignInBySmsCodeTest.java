/*
 * Tests the SMS-code sign-in. toCodePage brings a driver to the code field, the stub server
 * reports the code it issued, and type() enters a code. Typing alone moves the flow on, with no
 * button pressed. The stub server is shared across the class.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

/** From the password page, the title bar's code sign-in sends an SMS code; the issued code signs in, another does not. */
@RunWith(RobolectricTestRunner.class)
public class SignInBySmsCodeTest {
    private static final String MOBILE = "13800000001";

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private AppDriver toCodePage() {
        AppDriver driver = new AppDriver();
        driver.mobileEntered(MOBILE);
        // The title bar's right button leads from the password page to the code page, so the code
        // field must then exist.
        assertTrue(driver.click("right_button"));
        driver.run(3000);
        assertNotNull(driver.view("verify_code_edit"));
        return driver;
    }

    private static void type(AppDriver driver, String code) {
        ((EditText) driver.view("verify_code_edit").findViewById(R.id.edit)).setText(code);
        // No submit button is pressed; the driver only runs after the text is set, so entering the
        // code is what starts the check.
        driver.run(3000);
    }

    @Test
    public void theIssuedCodeOpensTheMainTabs() {
        AppDriver driver = toCodePage();
        // The code is whatever the stub server recorded for this number; null would mean no code
        // was sent.
        String code = StubServer.smsCode(MOBILE);
        assertNotNull(code);
        type(driver, code);
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aWrongCodeIsRefused() {
        AppDriver driver = toCodePage();
        String code = StubServer.smsCode(MOBILE);
        // Picks a code sure to differ from the issued one: "1111" if the issued code is "0000",
        // otherwise "0000".
        type(driver, code.equals("0000") ? "1111" : "0000");
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }
}
