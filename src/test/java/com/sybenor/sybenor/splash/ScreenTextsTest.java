/*
 * Walks the app's first screens and the settings' sign-out dialog. On each screen it checks the
 * driver's visible texts with plainTexts(), which fails on any text that carries a percent sign or
 * a string resource's name. Each test builds and closes its own AppDriver.
 */
package com.sybenor.sybenor.splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.setting.SettingActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** From the start, the screens read plain texts: no string resource shows its own name or an unfilled placeholder. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTextsTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own driver, which close()
     * releases.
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

    /** The shown texts, checked against every string resource's name read as words ("main_tab_course" as "main tab course"). */
    private List<String> plainTexts() {
        List<String> texts = driver.visibleTexts();
        for (String text : texts) {
            // A leftover percent sign means a format argument was never filled in.
            assertFalse(text, text.contains("%"));
            for (Field name : R.string.class.getFields()) {
                String words = name.getName().replace('_', ' ');
                // A name with an underscore is matched anywhere inside a text; a name without one,
                // such as a single word, must equal the whole text, because a short word can
                // appear in an ordinary sentence.
                assertFalse(text, name.getName().contains("_") ? text.contains(words) : text.equals(words));
            }
        }
        return texts;
    }

    @Test
    public void theSplashAndTheCodePageReadPlainTexts() {
        driver.start(driver.launcherIntent());
        driver.run(3000);
        List<String> splash = plainTexts();
        assertTrue(splash.toString(), splash.containsAll(Arrays.asList("示例学堂", "同意", "不同意")));
        // The two ok_btn clicks accept the splash's two agreements; the typed number, the ticked
        // checkbox and login_next_btn then lead on, and right_button reaches the code page checked
        // below.
        driver.click("ok_btn");
        driver.run(3000);
        driver.click("ok_btn");
        driver.run(3000);
        ((EditText) driver.view("phone_num_edit_text").findViewById(R.id.edit)).setText("13800000001");
        driver.click("checkbox");
        driver.click("login_next_btn");
        driver.run(3000);
        assertTrue(driver.click("right_button"));
        driver.run(3000);
        plainTexts();
        String resend = ((TextView) driver.view("send_btn")).getText().toString();
        // The resend button must show a running countdown, with the fixed words around a filled-in
        // number such as 59.
        assertTrue(resend, resend.matches("重新发送 \\d+秒"));
    }

    @Test
    public void theTabBarAndTheSignOutDialogReadPlainTexts() {
        driver.signInWithPassword("13800000001", "pass1234");
        // The three main tab labels must be among the plain texts right after password sign-in.
        assertTrue(plainTexts().containsAll(Arrays.asList("课程", "学习", "我的")));
        driver.start(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        driver.run(3000);
        // Opening SettingActivity directly and pressing its sign-out entry brings up the confirm
        // dialog whose texts are checked.
        assertTrue(driver.click("tv_setting_logout"));
        driver.run(1000);
        assertTrue(plainTexts().containsAll(Arrays.asList("确定退出登录吗？", "取消", "确定")));
    }
}
