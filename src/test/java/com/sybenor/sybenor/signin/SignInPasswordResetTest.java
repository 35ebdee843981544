/*
 * Tests password reset and setting a password after an SMS sign-in. The password changes on the
 * server, so each test has its own StubServer, with app.server pointed at it and restored
 * afterwards. smsCode reads issued codes from the stub. toastTexts and collect gather the latest
 * toast's texts. Both tests end by signing out and signing in again with the new password.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Forgot password on the password page: the SMS code opens the new-password page, a weak password is refused, a good one
 * signs in and replaces the old. A number without a password signs in by SMS code and sets one, which then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInPasswordResetTest {
    private static final String MOBILE = "13800000001";
    private StubServer server;
    private String previous;

    /** The password changes, so each test has its own server. */
    @Before
    public void server() throws Exception {
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(root, "stubs/server/data.json"), "--env", "test");
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        // Reloaded so the app's requests go to this test's server.
        EnvironmentConfig.load();
    }

    @After
    public void restore() {
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        EnvironmentConfig.load();
        // Configuration is restored before this test's server closes.
        server.close();
    }

    /**
     * Reads the first line of the stub's reply for this number and returns the quoted digits after
     * "code", or null.
     */
    private String smsCode(String mobile) throws Exception {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new URL(server.base + "/__stub/sms?mobile=" + mobile).openStream(), StandardCharsets.UTF_8))) {
            Matcher m = Pattern.compile("\"code\":\\s*\"(\\d+)\"").matcher(r.readLine());
            return m.find() ? m.group(1) : null;
        }
    }

    /**
     * Uses the latest toast, so a toast must have been shown before the call.
     */
    private static List<String> toastTexts() {
        List<String> out = new ArrayList<>();
        collect(ShadowToast.getLatestToast().getView(), out);
        return out;
    }

    /**
     * Appends the text of every TextView in depth-first order; other leaf views add nothing.
     */
    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aNewPasswordFromTheSmsCodeSignsIn() throws Exception {
        AppDriver driver = mobileEntered(MOBILE);
        // The forgot-password button on the password page starts the SMS-code path.
        assertTrue(driver.click("forget_password_btn"));
        driver.run(3000);

        String code = smsCode(MOBILE);
        assertNotNull(code);
        ((EditText) driver.await("verify_code_edit").findViewById(R.id.edit)).setText(code);
        driver.run(3000);
        // Here pwd_edit is itself the EditText, not a container holding one.
        EditText pwd = (EditText) driver.await("pwd_edit");
        assertNotNull(pwd);

        // "weakpass" has no capital letter and no digit, so the rule in the toast below refuses
        // it. The rule asks for 8 to 14 characters with upper-case, lower-case and digits.
        pwd.setText("weakpass");
        driver.click("enter_btn");
        driver.run(1000);
        assertTrue(toastTexts().toString(), toastTexts().contains("密码需要8-14位，且包含大、小写字母和数字三种类型的字符"));
        // The refused password leaves the user signed out.
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());

        // "Newpass123" has 10 characters, with a capital, lower-case letters and digits.
        pwd.setText("Newpass123");
        driver.click("enter_btn");
        driver.run(3000);
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(MainActivity.class, driver.current().getClass());

        // The same driver continues, now on the main tabs.
        signsInAgainWithTheNewPassword(driver, MOBILE);
    }

    @Test
    public void aPasswordSetAfterAnSmsSignInSignsIn() throws Exception {
        String mobile = "13800000002";
        // No forgot-password click here: this number's flow leads straight to the code field.
        AppDriver driver = mobileEntered(mobile);
        ((EditText) driver.await("verify_code_edit").findViewById(R.id.edit)).setText(smsCode(mobile));
        driver.run(3000);

        ((EditText) driver.await("pwd_edit")).setText("Newpass123");
        driver.click("enter_btn");
        driver.run(3000);
        // The password field is gone, so the page moved on after the password was set.
        assertNull(driver.view("pwd_edit"));

        signsInAgainWithTheNewPassword(driver, mobile);
    }

    /** From the launcher, past the licence and the consent, the mobile entered and sent on. */
    private static AppDriver mobileEntered(String mobile) {
        AppDriver driver = new AppDriver();
        driver.mobileEntered(mobile);
        return driver;
    }

    /** Signed out, the password sign-in takes the new password. */
    private static void signsInAgainWithTheNewPassword(AppDriver driver, String mobile) {
        // Logging out first means the final check proves a fresh sign-in with the new password.
        LoginSessionManager.INSTANCE.logout();
        SignInComponentActivity.start(driver.current(), 0, false, null, false);
        driver.run(2000);
        ((EditText) driver.await("phone_num_edit_text").findViewById(R.id.edit)).setText(mobile);
        driver.click("checkbox");
        // With the box ticked, next leads to the password page for this number.
        driver.click("login_next_btn");
        driver.run(3000);
        ((EditText) driver.await("pwd_edit")).setText("Newpass123");
        driver.click("login_btn");
        driver.run(3000);
        // Signing in with the new password succeeds only if the server stored it.
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
    }
}
