/*
 * Tests tracking after a password sign-in. A reported event must land in the on-device behaviour
 * log files, and an uncaught exception on another thread must reach the stub server's CrashHandler
 * logs. A tracked event must also reach Sensors through its track callback. Sentry's scope must
 * hold the signed-in user until logout. behaviourLog flushes the logger and concatenates the files
 * in the behaviour log directory.
 */
package com.sybenor.sybenor.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sybelio.config.YrConfig;
import com.sybelio.logger.YrLogger;
import com.sybenor.sybenor.analytics.SensorsTracker;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.helper.AnalyticsReporter;
import com.sybenor.sybenor.sentry.SentryReporter;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.sentry.core.Sentry;
import io.sentry.core.protocol.User;

/** Tracking of the started app: events are kept on the device, a crash is reported to the log server, Sensors and Sentry record without a network. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Flushes first so just-reported entries are on disk, then joins all files in listFiles order;
     * a missing directory, where listFiles gives null, yields an empty string.
     */
    private String behaviourLog() throws Exception {
        YrLogger.flush(null);
        StringBuilder all = new StringBuilder();
        File dir = new File(app.getExternalFilesDir(null) + YrConfig.getBehaviourLogPath());
        File[] files = dir.listFiles();
        for (File f : files == null ? new File[0] : files) {
            all.append(new String(Files.readAllBytes(f.toPath()), "UTF-8"));
        }
        return all.toString();
    }

    @Test
    public void aReportedEventIsKeptInTheBehaviourLog() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // Module, op and an extra value are reported; all three must appear in the behaviour log
        // after 500 ms.
        AnalyticsReporter.INSTANCE.reportEvent("m_trackTest", "o_click", false, "Track_Test_Click", "lesson-7");
        driver.run(500);
        String log = behaviourLog();
        assertTrue(log, log.contains("\"module\":\"m_trackTest\""));
        assertTrue(log.contains("\"op\":\"o_click\""));
        assertTrue(log.contains("lesson-7"));
    }

    @Test
    public void anUncaughtExceptionReachesTheLogServerThroughTheCrashHandler() throws Exception {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // The thread dies with an uncaught exception, leaving it to the uncaught-exception
        // handler; join waits for that before polling up to 30 x 100 ms for the message in the
        // CrashHandler logs.
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("crash-under-test");
        });
        crashing.start();
        crashing.join();
        String logs = "";
        for (int i = 0; i < 30 && !logs.contains("crash-under-test"); i++) {
            driver.run(100);
            logs = new String(StubServer.get("/__stub/logs?module=CrashHandler"), "UTF-8");
        }
        assertTrue(logs, logs.contains("\"op\": \"handleException\"") && logs.contains("crash-under-test"));
    }

    @Test
    public void sensorsRecordsATrackedEventWithTheAppendedLogFields() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        List<String> names = new ArrayList<>();
        AtomicReference<JSONObject> props = new AtomicReference<>();
        // Records every event name for the failure message and keeps the LessonOpen properties;
        // returning true lets each event go on being tracked.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack((name, properties) -> {
            if ("LessonOpen".equals(name)) {
                props.set(properties);
            }
            names.add(name);
            return true;
        });
        SensorsTracker.Companion.getInstance().track2("LessonOpen", null);
        for (int i = 0; i < 20 && props.get() == null; i++) {
            driver.run(100);
        }
        // Removed before the asserts so a failing assert doesn't leave the callback installed for
        // later tests.
        SensorsDataAPI.sharedInstance().setTrackEventCallBack(null);
        assertTrue(names.toString(), props.get() != null);
        // The appended log fields must include sys set to android.
        assertEquals("android", props.get().optString("sys"));
    }

    @Test
    public void sentryKeepsTheSignedInUserUntilLogout() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        // A report is made first; the scope's user id and username must then match the signed-in
        // stub account.
        SentryReporter.report(new IllegalStateException("offline"));
        AtomicReference<User> user = new AtomicReference<>();
        Sentry.configureScope(scope -> user.set(scope.getUser()));
        assertEquals("1001", user.get().getId());
        assertEquals("莉莉", user.get().getUsername());

        // After logout the scope must hold no user.
        com.sybenor.sybenor.signin.utils.LoginSessionManager.INSTANCE.logout();
        Sentry.configureScope(scope -> user.set(scope.getUser()));
        assertEquals(null, user.get());
    }
}
