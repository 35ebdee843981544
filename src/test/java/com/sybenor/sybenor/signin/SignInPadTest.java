/*
 * Tests the pad sign-in page under large-landscape qualifiers set on the class. Signing up adds a
 * user, so each test starts its own StubServer, points app.server at it and reloads
 * EnvironmentConfig, then restores them afterwards. stub() reads digit values from the server's
 * test endpoints. The tests cover sign-up through the picture check and SMS code, a repeat code
 * request after the server has closed, when the sign-in button is enabled, and single-character
 * deletion.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.sybelio.StubServer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.signin.viewmodel.SignInViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** On a pad the sign-in page is SignInPadFragment: a new number passes the picture check dialog, gets its SMS code and signs up to the main screen; a code asked for again offline is not reported as sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
public class SignInPadTest {
    private static final String MOBILE = "13900000017";
    /**
     * One driver for each test instance, closed in restore().
     */
    private final AppDriver driver = new AppDriver();
    private StubServer server;
    private String previous;

    /** Signing up adds a user, so the test has its own server. */
    @Before
    public void server() throws Exception {
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(root, "stubs/server/data.json"), "--env", "test");
        previous = System.getProperty("app.server");
        System.setProperty("app.server", server.base);
        EnvironmentConfig.load();
    }

    @After
    public void restore() {
        // The driver is closed before the property and configuration are restored and the server
        // shut.
        driver.close();
        if (previous == null) {
            System.clearProperty("app.server");
        } else {
            System.setProperty("app.server", previous);
        }
        EnvironmentConfig.load();
        server.close();
    }

    /**
     * Fetches path on the test server, reads only its first line and returns the quoted digits
     * after key, or null. With key "captcha" the pattern is "captcha":\s*"(\d+)".
     */
    private String stub(String path, String key) throws Exception {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                new URL(server.base + path).openStream(), StandardCharsets.UTF_8))) {
            Matcher m = Pattern.compile("\"" + key + "\":\\s*\"(\\d+)\"").matcher(r.readLine());
            return m.find() ? m.group(1) : null;
        }
    }

    private EditText edit(String idName) {
        // Each field is a container whose inner EditText has the id edit.
        return (EditText) driver.await(idName).findViewById(R.id.edit);
    }

    @Test
    public void aNewNumberPassesThePictureCheckAndSignsUpWithItsCode() throws Exception {
        driver.pastTheLicence();
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
        assertNotNull(driver.await("etPhoneNum"));
        // The phone-based next button is absent from the pad layout.
        assertNull(driver.view("login_next_btn"));

        edit("etPhoneNum").setText(MOBILE);
        driver.click("checkbox");
        assertTrue(driver.click("tvCodeGet"));
        driver.run(3000);

        // The picture check dialog is found by its fragment tag.
        Fragment check = ((FragmentActivity) driver.current()).getSupportFragmentManager().findFragmentByTag("showRegImage");
        assertTrue(check instanceof SignUpPadVerifyImgFragment);
        // The view model is requested with the dialog fragment as owner, and the image token is
        // read from it.
        LiveData<SignUpVerifyImgFragment.ImageToken> image = new ViewModelProvider(check).get(SignInViewModel.class).getImageTokenLiveData();
        // Polls up to 10 times, running the driver 500 between checks, and stops as soon as a
        // token is set.
        for (int i = 0; i < 10 && image.getValue() == null; i++) {
            driver.run(500);
        }
        // Before the picture check passes, the stub holds no SMS code for this number.
        assertNull(stub("/__stub/sms?mobile=" + MOBILE, "code"));
        // The captcha answer for the shown token is typed in; no button is pressed.
        edit("verify_code_edit").setText(stub("/__stub/captcha?imgToken=" + image.getValue().getToken(), "captcha"));
        driver.run(3000);
        // The picture has gone, so the answer was accepted.
        assertNull(driver.view("reg_auth_img"));

        String code = stub("/__stub/sms?mobile=" + MOBILE, "code");
        assertNotNull(code);
        edit("etPhoneCode").setText(code);
        assertTrue(driver.click("login_reg_btn"));
        driver.run(5000);
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(MainActivity.class, driver.current().getClass());
    }

    @Test
    public void aCodeAskedForAgainOfflineIsNotReportedAsSent() {
        driver.pastTheLicence();
        edit("etPhoneNum").setText("13800000001");
        driver.click("checkbox");
        assertTrue(driver.click("tvCodeGet"));
        driver.run(3000);
        // Advances the main looper's clock by 60 seconds and runs what was posted in that time,
        // before the tap that asks again.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // With the server closed, the second code request cannot succeed.
        server.close();
        driver.run(1000);
        assertTrue(driver.tap("tvCodeGet"));
        driver.run(3000);
        List<String> toasts = Toasts.texts();
        // Only the latest toast is checked; it must not be the code-sent message.
        assertFalse(toasts.toString(), toasts.get(toasts.size() - 1).startsWith("验证码已发送至"));
    }

    @Test
    public void signInStaysOffWhileTheNumberIsIncomplete() {
        driver.pastTheLicence();
        // Seven digits form an incomplete number.
        edit("etPhoneNum").setText("1390000");
        edit("etPhoneCode").setText("123456");
        assertFalse(driver.view("login_reg_btn").isEnabled());

        // Switching to password mode keeps the button off until the number is whole.
        driver.click("pwdLogin");
        edit("etPwd").setText("pass1234");
        assertFalse(driver.view("login_reg_btn").isEnabled());
        edit("etPhoneNum").setText(MOBILE);
        // Setting the full 11-digit number enables the button.
        assertTrue(driver.view("login_reg_btn").isEnabled());
    }

    @Test
    public void deletingOneCharacterKeepsTheOthers() {
        driver.pastTheLicence();
        EditText phone = edit("etPhoneNum");
        phone.setText("1390");
        phone.getText().delete(1, 2);
        // The expected "19 0" fits a field that shows "1390" as "139 0": delete(1, 2) removes only
        // the 3 and keeps the space and the other digits.
        assertEquals("19 0", phone.getText().toString());

        EditText code = edit("etPhoneCode");
        code.setText("12345");
        code.getText().delete(4, 5);
        // Deleting the last of five code digits leaves the first four.
        assertEquals("1234", code.getText().toString());
    }
}
