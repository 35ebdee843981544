/*
 * Tests the change of an account's mobile number from account security. The number changes on the
 * server, so each test starts its own StubServer from stubs/server/data.json. It points the
 * app.server property at that server and reloads EnvironmentConfig, then puts everything back
 * after the test. The test signs in, opens account security, and enters the code sent to the old
 * number. It then enters the new number and the code sent to it, and finally checks the profile's
 * mobile.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.setting.AccountSecurityActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Account security's change of mobile: a code to the old number, the new number, a code to it; the account then has the new number. */
@RunWith(RobolectricTestRunner.class)
public class SignInChangeMobileTest {
    private static final String OLD = "13800000001";
    private static final String NEW = "13700000007";
    private StubServer server;
    private String previous;

    /** The user's mobile changes, so each test has its own server. */
    @Before
    public void server() throws Exception {
        // Uses the app.dir property as the project root, falling back to the working directory in
        // user.dir.
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(root, "stubs/server/data.json"), "--env", "test");
        // Saved so restore() can put back the prior value; null means the property was unset.
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        // Reloaded after the property changes, so the app reads the new server base.
        EnvironmentConfig.load();
    }

    @After
    public void restore() {
        // System.setProperty rejects a null value, so an unset property is cleared instead.
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        // Reloaded before the server closes, so later tests see the original configuration.
        EnvironmentConfig.load();
        server.close();
    }

    /**
     * Reads only the first line of the stub's reply and pulls out the quoted digits after "code".
     * A line such as {"code": "4821"} gives "4821", and no match gives null.
     */
    private String smsCode(String mobile) throws Exception {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new URL(server.base + "/__stub/sms?mobile=" + mobile).openStream(), StandardCharsets.UTF_8))) {
            Matcher m = Pattern.compile("\"code\":\\s*\"(\\d+)\"").matcher(r.readLine());
            return m.find() ? m.group(1) : null;
        }
    }

    private static void type(AppDriver driver, String code) {
        ((EditText) driver.await("verify_code_edit").findViewById(R.id.edit)).setText(code);
        driver.run(3000);
    }

    @Test
    public void theMobileChangesAfterBothCodes() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword(OLD, "pass1234");
        AccountSecurityActivity.Launcher.start(driver.current());
        driver.run(2000);
        assertTrue(driver.click("account_security_update_mobile"));
        driver.run(3000);
        // The change of mobile runs inside SignInComponentActivity.
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
        // The code for the old number is read only after the driver has run, so the send request
        // has reached the server.
        type(driver, smsCode(OLD));

        EditText phone = (EditText) driver.await("phone_num_edit_text").findViewById(R.id.edit);
        assertNotNull(phone);
        phone.setText(NEW);
        assertTrue(driver.click("enter_btn"));
        driver.run(3000);
        type(driver, smsCode(NEW));

        assertEquals(AccountSecurityActivity.class, driver.current().getClass());
        // The profile held by the session now has the new number.
        assertEquals(NEW, LoginSessionManager.INSTANCE.getProfile().mobile);
    }
}
