/*
 * Checks PushManager and JPushManager against JPush's API in a signed-in app. It covers tag and
 * alias registration on sign-in and re-registration after release and registerInit. It covers stop
 * and resume of push against the app's notify setting, and clearing notifications on logout.
 * JPush's replies are read from the broadcasts recorded on the application, and the last one with
 * the tags operation wins. Sign-in goes through AppDriver against StubServer, and the driver runs
 * on afterwards so asynchronous registration can finish.
 */
package com.sybenor.sybenor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sybelio.library.jpush.JPushManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** PushManager through the JPush stand-in: the signed-in app registers its tags, stops, resumes, syncs and clears. */
@RunWith(RobolectricTestRunner.class)
public class PushManagerTest {
    /**
     * Name of the preferences file that holds the push success flag and the tag string.
     */
    private static final String SET = "shared_preferences_set";
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void signingInRegistersTheServersTagsAndAlias() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.run(1000);
        assertTrue(SharedPreferencesManager.getBoolean(SET, "xue_jpush_success", false));
        String tags = SharedPreferencesManager.getString(SET, "shared_preferences_jpush_tag", "");
        // The stored tag string must contain both tags the server gave for this user.
        assertTrue(tags, tags.contains("grade_3") && tags.contains("city_110100"));
        List<String> sent = null; // the tags JPush answers that it holds
        // Keeps the last tags reply, so a later registration overrides earlier ones. sent stays
        // null if none arrived, and the assert then fails.
        for (Intent answer : shadowOf(app).getBroadcastIntents()) {
            if ("tags".equals(answer.getStringExtra(JPushInterface.EXTRA_OPERATION))) {
                sent = Arrays.asList(answer.getStringArrayExtra(JPushInterface.EXTRA_TAGS));
            }
        }
        assertTrue(String.valueOf(sent), sent.contains("grade_3") && sent.contains("city_110100"));
    }

    @Test
    public void theLibrarysBindFetchesAndRegistersTheServersTags() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.run(1000);
        // Release, then clear the recorded broadcasts, so only tags sent by the new registerInit
        // are seen.
        JPushManager.getInstance().release();
        shadowOf(app).clearBroadcastIntents();
        JPushManager.getInstance().registerInit();
        List<String> sent = null;
        // Polls in runs of 100 ms, at most 20 of them, until a tags reply appears.
        for (int i = 0; i < 20 && sent == null; i++) {
            driver.run(100);
            for (Intent answer : shadowOf(app).getBroadcastIntents()) {
                if ("tags".equals(answer.getStringExtra(JPushInterface.EXTRA_OPERATION))) {
                    sent = Arrays.asList(answer.getStringArrayExtra(JPushInterface.EXTRA_TAGS));
                }
            }
        }
        assertTrue(String.valueOf(sent), sent != null && sent.contains("grade_3"));
    }

    @Test
    public void stopAndResumeFollowTheSettingAndSyncRestoresIt() {
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        PushManager push = PushManager.getInstance();
        // After stopPush the notify switch reads true, and after resumePush it reads false. So the
        // switch is true while push is stopped.
        push.stopPush();
        assertTrue(push.isPushStopped());
        assertFalse(push.isPushEnabled());
        assertTrue(ConfigSharePreference.getNotifySwitch());

        // Resuming JPush directly does not change the app's choice. syncPushState brings it back
        // in line with the setting, so push is still stopped.
        JPushInterface.resumePush(app);
        push.syncPushState();
        assertTrue(push.isPushStopped());

        push.resumePush();
        assertFalse(push.isPushStopped());
        assertFalse(ConfigSharePreference.getNotifySwitch());
        // In the same way, JPush stopped outside PushManager is undone by the sync, and push stays
        // running.
        JPushInterface.stopPush(app);
        push.syncPushState();
        assertFalse(push.isPushStopped());
    }

    @Test
    public void signingOutClearsThePushNotifications() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        driver.run(1000);
        // A custom-message broadcast in JPush's form, whose extras carry a type 201 payload with a
        // url.
        Intent message = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        message.putExtra(JPushInterface.EXTRA_MESSAGE, "New lesson");
        message.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":{\"type\":201,\"mgid\":\"m9\",\"pushTime\":\"1\",\"url\":\"https://example.test/n\"}}");
        app.sendBroadcast(message);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits in runs of 100 ms, at most 20 of them, for the notification to be posted.
        for (int i = 0; i < 20 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
            driver.run(100);
        }
        assertEquals(1, shadowOf(nm).getAllNotifications().size());

        // Logging out must cancel the shown push notification once the driver has run.
        LoginSessionManager.INSTANCE.logout();
        driver.run(1000);
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
    }
}
