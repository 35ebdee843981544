/*
 * Drives the settings screen through AppDriver against the StubServer, each test first reaching it
 * via openSettings. openSettings signs in, starts MainActivity on the mine tab with Flutter pages
 * off, waits for the header binding and taps its left icon. find and row locate views by binding
 * type or by an exact label inside the settings list, and hasText does the recursive text match.
 * The tests then check the cache size and its clearing, rows that open other screens with their
 * buttons visible, the push switch toggling both ways, and confirmed logout.
 */
package com.sybenor.sybenor.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.checknettool.XueCheckNetworkToolActivity;
import com.sybenor.sybenor.databinding.MineFragmentInfoItemBinding;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.mine.about.AboutUsActivity;
import com.sybenor.sybenor.push.PushManager;
import com.sybenor.sybenor.setting.cache.CacheCleaner;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** The settings screen, opened from the mine tab's header: cache size and clearing, the notification switch, rows that open pages (about us and account security with their buttons named inside the window), logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /** Signs in, shows the mine tab and taps the header's settings icon (native pages: the Flutter switch off). */
    static AppDriver openSettings() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // The switch is set before MainActivity starts, so the screens opened later are the native
        // ones.
        ConfigSharePreference.setSwitchFlutter(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        intent.putExtra("index", 2);
        driver.start(intent);
        MineFragmentInfoItemBinding header = null;
        for (int i = 0; i < 20 && header == null; i++) { // the mine tab's header shows once the profile is answered
            driver.run(500);
            header = find(driver.current().getWindow().getDecorView(), MineFragmentInfoItemBinding.class);
        }
        assertNotNull(header);
        // leftIcon is tapped only once the header exists; three seconds of app time then pass
        // before the current screen is checked.
        header.leftIcon.performClick();
        driver.run(3000);
        assertEquals(SettingActivity.class, driver.current().getClass());
        return driver;
    }

    static <T extends ViewDataBinding> T find(View v, Class<T> type) {
        // The search is depth-first in child order: each view's own binding is checked before its
        // children, and the first match wins. It returns null when no view in the tree has a
        // binding of that type.
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The row of the settings list whose label reads text. */
    static View row(AppDriver driver, String text) {
        // Only direct children of the list are checked, each searched in depth by hasText; the
        // result is null when no row carries the label.
        ViewGroup list = (ViewGroup) driver.view("rcy_setting_list");
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            if (hasText(r, text)) {
                return r;
            }
        }
        return null;
    }

    private static boolean hasText(View v, String text) {
        // contentEquals compares the whole label with the TextView's CharSequence, so a partial
        // match does not count.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void fillCache() throws IOException {
        // A file of 300 * 1024 = 307,200 bytes under cacheDir/WebView gives the cache row a size
        // to show, which the test expects to end in KB.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "WebView");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "blob"))) {
            out.write(new byte[300 * 1024]);
        }
    }

    @Test
    public void theCacheSizeShowsAndClearingEmptiesIt() throws IOException {
        fillCache();
        AppDriver driver = openSettings();
        View cache = row(driver, "清除缓存");
        TextView size = cache.findViewById(R.id.setting_cache_size_tv);
        assertTrue(size.getText().toString(), size.getText().toString().endsWith("KB"));

        // Tapping the row opens a confirm dialog. After quit_ok, three seconds pass before both
        // CacheCleaner's size text and the row's label are expected to be empty.
        cache.findViewById(R.id.rl_setting_common_info_layout).performClick();
        driver.run(1000);
        assertTrue(driver.tap("quit_ok"));
        driver.run(3000);
        assertEquals("", CacheCleaner.getCacheSizeText(driver.current()));
        assertEquals("", ((TextView) row(driver, "清除缓存").findViewById(R.id.setting_cache_size_tv)).getText().toString());
    }

    /** Each of these buttons of the current screen shows its word inside the window. */
    private static void buttonsShown(AppDriver driver, String... ids) {
        for (String id : ids) {
            TextView button = (TextView) driver.view(id);
            // The message carries the button's size and text, or "not shown" when the id finds no
            // view.
            assertTrue(id + " " + (button == null ? "not shown" : button.getWidth() + "x" + button.getHeight() + " \"" + button.getText() + "\""),
                    button != null && ShownTexts.shownWithWord(button));
        }
    }

    @Test
    public void aboutNetworkToolAndAccountRowsOpenTheirPages() {
        AppDriver driver = openSettings();
        // The rows take their taps on different views: about us on rl_setting_common_info_layout,
        // and the network tool and account rows on tv_setting_common_item_layout.
        row(driver, "关于我们").findViewById(R.id.rl_setting_common_info_layout).performClick();
        driver.run(2000);
        assertEquals(AboutUsActivity.class, driver.current().getClass());
        buttonsShown(driver, "app_version_check_new", "tv_agreement1", "tv_agreement3");
        // Each opened page is finished so the settings list is current again for the next row
        // lookup.
        driver.current().finish();
        driver.run(500);

        row(driver, "网络工具").findViewById(R.id.tv_setting_common_item_layout).performClick();
        driver.run(2000);
        assertEquals(XueCheckNetworkToolActivity.class, driver.current().getClass());
        driver.current().finish();
        driver.run(500);

        row(driver, "账号与安全").findViewById(R.id.tv_setting_common_item_layout).performClick();
        driver.run(2000);
        assertEquals(AccountSecurityActivity.class, driver.current().getClass());
        buttonsShown(driver, "account_security_modify_pwd", "account_security_update_mobile", "account_security_logout");
    }

    @Test
    public void theNotificationSwitchStopsAndResumesPush() {
        AppDriver driver = openSettings();
        // The starting state is read rather than assumed; one tap must flip it and a second tap
        // must restore it.
        boolean stopped = PushManager.getInstance().isPushStopped();
        // The label is read from the setting_app_notify_switcher string resource.
        View row = row(driver, RuntimeEnvironment.getApplication().getString(R.string.setting_app_notify_switcher));
        row.findViewById(R.id.iv_setting_switcher_switcher).performClick();
        // 2.5 s of app time after each tap lets the push state settle before it is read.
        driver.run(2500);
        assertEquals(!stopped, PushManager.getInstance().isPushStopped());
        row.findViewById(R.id.iv_setting_switcher_switcher).performClick();
        driver.run(2500);
        assertEquals(stopped, PushManager.getInstance().isPushStopped());
    }

    @Test
    public void logoutConfirmedSignsOutAndOpensSignIn() {
        AppDriver driver = openSettings();
        row(driver, "退出登录").findViewById(R.id.tv_setting_logout).performClick();
        driver.run(1000);
        // ShownTexts.unreadable must report nothing for the confirm dialog's whole view tree, so
        // the expected list is empty.
        assertEquals("[]", ShownTexts.unreadable(driver.view("log_out_confirm").getRootView()).toString());
        assertTrue(driver.click("log_out_confirm"));
        // Four seconds of app time let the sign-out finish and the sign-in screen open.
        driver.run(4000);
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        assertEquals(SignInComponentActivity.class, driver.current().getClass());
    }
}
