/*
 * Sends JPush broadcasts to a signed-in app and follows each one to the notification and the
 * activity it starts. pushAndTap signs in, clears activities started so far and sends a
 * message-received broadcast with the given extras. It then polls until a notification exists,
 * checks its channel, fires its content intent and returns the next activity the application
 * started. The payload's type picks the route. Type 201 opens the web page with its url and title,
 * type 100 goes through SchemeActivity with its url, and an unknown type reaches SchemeActivity
 * with no url and then SplashActivity. Other tests cover the notification-opened broadcast and the
 * tap target below API 26.
 */
package com.sybenor.sybenor.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.SchemeActivity;
import com.sybenor.sybenor.message.model.MessageApi;
import com.sybenor.sybenor.message.model.data.MessageListRespData;
import com.sybenor.sybenor.splash.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import cn.jpush.android.api.JPushInterface;

/** A JPush message reaching the signed-in app becomes a message_1022 notification; tapping it routes by its type and marks its message read. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private Intent pushAndTap(AppDriver driver, String extras) throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        // Drops the activities started during sign-in, so the intent returned later is the one the
        // tap started.
        shadowOf(app).clearNextStartedActivities();
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
        push.putExtra(JPushInterface.EXTRA_MESSAGE, "Lesson starts soon");
        push.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(push);
        Notification shown = null;
        // Polls in steps of 100 ms, at most 40 of them, keeping the last notification listed.
        for (int i = 0; i < 40 && shown == null; i++) {
            driver.run(100);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (Notification n : shadowOf(nm).getAllNotifications()) {
                shown = n;
            }
        }
        assertNotNull(shown);
        assertEquals("message_1022", shown.getChannelId());
        // Sending the content intent stands for the user's tap, and idling lets the resulting
        // launch run.
        shown.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aWebPushOpensItsPageWithTheTitleAndItsMessageReadsAsRead() throws Exception {
        AppDriver driver = new AppDriver();
        Intent opened = pushAndTap(driver,
                "{\"data\":{\"type\":201,\"mgid\":\"m1\",\"pushTime\":\"1\",\"url\":\"https://example.test/notice\","
                        + "\"extra\":{\"title\":\"Notice\"}}}");
        assertNotNull(opened);
        assertEquals("com.sybenor.sybenor.webkit.view.CommonWebViewActivity", opened.getComponent().getClassName());
        assertEquals("https://example.test/notice", opened.getStringExtra("load_url"));
        assertEquals("Notice", opened.getStringExtra("middle_title"));
        int status = 0; // the tapped push's message reads back as read in the message list
        // Polls the message list at most 40 times. status stays 0 until message m1 appears with a
        // non-zero status, and 1 means read.
        for (int i = 0; i < 40 && status == 0; i++) {
            driver.run(100);
            for (MessageListRespData.Message.MessageData m : MessageApi.INSTANCE.loadMessages(null, "").result.mList) {
                status = "m1".equals(m.id) ? m.status : status;
            }
        }
        assertEquals(1, status);
    }

    @Test
    public void aRoutePushGoesThroughSchemeActivity() throws Exception {
        Intent opened = pushAndTap(new AppDriver(),
                "{\"data\":{\"type\":100,\"mgid\":\"m2\",\"pushTime\":\"1\",\"url\":\"yqxueba://platform.example/mine\"}}");
        assertEquals(SchemeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("yqxueba://platform.example/mine", opened.getStringExtra("load_url"));
    }

    @Test
    public void aPushOfAnUnknownTypeOpensNoPageButTheAppStart() throws Exception {
        AppDriver driver = new AppDriver();
        Intent opened = pushAndTap(driver, "{\"data\":{\"type\":999,\"mgid\":\"m3\",\"pushTime\":\"1\"}}");
        assertEquals(SchemeActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(opened.getStringExtra("load_url"));
        assertNull(opened.getData());
        // Marks the log length, so only the entries from starting the returned intent are
        // compared.
        int before = driver.log().size();
        driver.start(opened);
        driver.run(1000);
        // With no url, SchemeActivity hands over to SplashActivity.
        assertEquals(java.util.Arrays.asList("started " + SchemeActivity.class.getName(),
                "started " + SplashActivity.class.getName()), driver.log().subList(before, driver.log().size()));
    }

    @Test
    public void anOpenedJPushNotificationOpensItsPage() {
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        shadowOf(app).clearNextStartedActivities();
        // The opened broadcast starts the page directly, with no notification in between, and
        // marks it as from push.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":{\"type\":201,\"mgid\":\"m4\",\"pushTime\":\"1\",\"url\":\"https://example.test/n4\"}}");
        app.sendBroadcast(opened);
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("com.sybenor.sybenor.webkit.view.CommonWebViewActivity", page.getComponent().getClassName());
        assertEquals("push", page.getStringExtra("from"));
    }

    @Test
    public void belowApi26ThePushNotificationsTapGoesToTheAppsOwnReceiver() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        int sdk = Build.VERSION.SDK_INT;
        // Makes the code take its pre-API-26 notification path. The finally block puts the real
        // SDK_INT back for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        try {
            Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED");
            push.putExtra(JPushInterface.EXTRA_MESSAGE, "Lesson starts soon");
            push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"data\":{\"type\":201,\"mgid\":\"m5\",\"pushTime\":\"1\"}}");
            app.sendBroadcast(push);
            NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            for (int i = 0; i < 40 && shadowOf(nm).getAllNotifications().isEmpty(); i++) {
                driver.run(100);
            }
            // Reads the intent saved inside the first notification's PendingIntent, which must
            // target the app's NotificationActionReceiver.
            Intent tap = shadowOf(shadowOf(nm).getAllNotifications().get(0).contentIntent).getSavedIntent();
            assertEquals(new ComponentName(app, NotificationActionReceiver.class), tap.getComponent());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
