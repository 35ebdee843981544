/*
 * Checks that sign-in pages and the mine tab show no English word, and that the server's error
 * message arrives as sent. english() keeps the texts that hold a Latin word. A fresh driver is
 * made for each test and closed after it.
 */
package com.sybenor.sybenor.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.main.MainActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The sign-in pages and the mine tab read in Chinese: the server's error message as it comes, and no English word on the page. */
@RunWith(RobolectricTestRunner.class)
public class SignInChineseTextsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own driver, closed
     * in close().
     */
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void close() {
        driver.close();
    }

    /**
     * Keeps each text that has a run of two or more ASCII letters; (?s) lets the pattern span line
     * breaks. "OK" is kept, while "A1" and "138****0001" are not.
     */
    private static List<String> english(List<String> texts) {
        List<String> out = new ArrayList<>();
        for (String t : texts) {
            if (t.matches("(?s).*[A-Za-z]{2,}.*")) {
                out.add(t);
            }
        }
        return out;
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageInChinese() {
        driver.signInWithPassword("13800000001", "00000000");
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("手机号或密码错误"));
        // Compared with an empty list, so a failure prints the offending texts.
        assertEquals(new ArrayList<String>(), english(driver.visibleTexts()));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void thePadSignInAndItsPictureCheckShowNoEnglishWord() {
        driver.pastTheLicence();
        ((EditText) driver.await("etPhoneNum").findViewById(R.id.edit)).setText("13900000018");
        assertEquals(new ArrayList<String>(), english(driver.visibleTexts()));
        driver.click("checkbox");
        // Asking for a code brings up the picture check, whose image is awaited before the second
        // scan.
        driver.click("tvCodeGet");
        assertNotNull(driver.await("reg_auth_img"));
        assertEquals(new ArrayList<String>(), english(driver.visibleTexts()));
    }

    @Test
    public void theMineTabShowsNoEnglishWord() {
        driver.signInWithPassword("13800000001", "pass1234");
        // The index extra 2 opens the tab checked here.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 2));
        driver.run(4000);
        // The signed-in number appears masked, and the masking characters hold no letters.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("138****0001"));
        assertEquals(new ArrayList<String>(), english(driver.visibleTexts()));
    }
}
