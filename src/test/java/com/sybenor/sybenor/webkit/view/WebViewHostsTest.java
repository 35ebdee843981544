/*
 * Checks the work two web containers do when they close: StudyWebViewActivity posts events 4010
 * and 4011, and SeaStarWebViewActivity refreshes the signed-in profile from the server.
 * openAndClose builds the activity from the intent the static start call left on the shadow
 * application. It gives that activity simulated time with pass(), then pauses, stops and destroys
 * it. pass() mixes short real sleeps with steps of looper time, so work on other threads can
 * finish and post back to the main thread.
 */
package com.sybenor.sybenor.webkit.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.content.Intent;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.model.StorageProfile;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The web containers with their own work on close: the study page and the sea star page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHostsTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each step sleeps 10 ms of real time, then runs 50 ms of main-looper time; pass(1000) makes
     * 20 steps, about 200 ms real and 1000 ms simulated.
     */
    private static void pass(long millis) {
        for (long t = 0; t < millis; t += 50) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps stepping, so the looper still advances.
                Thread.currentThread().interrupt();
            }
            ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50));
        }
    }

    private <T extends Activity> ActivityController<T> openAndClose(Class<T> type) {
        Intent started = shadowOf(app).getNextStartedActivity();
        // setup() takes the activity through create, start and resume with the intent that start()
        // produced.
        ActivityController<T> page = Robolectric.buildActivity(type, started).setup();
        pass(1000);
        page.pause().stop().destroy();
        return page;
    }

    @Test
    public void closingTheStudyPageSendsEvents4010And4011() {
        List<Integer> events = new ArrayList<>();
        // Records each event number in the order it arrives; the one listener is registered for
        // both numbers.
        EventCenterManager.OnHandleEventListener listener = m -> events.add(m.mEvent);
        EventCenterManager.addEventListener(4010, listener);
        EventCenterManager.addEventListener(4011, listener);

        StudyWebViewActivity.start(app, StubServer.url() + "/views/m/protocol/user.vpage");
        openAndClose(StudyWebViewActivity.class);
        pass(200);

        // Listeners are removed before the assertion, so they do not outlive this test even when
        // it fails.
        EventCenterManager.deleteEventListener(4010, listener);
        EventCenterManager.deleteEventListener(4011, listener);
        // Both events, once each, with 4010 before 4011.
        assertEquals(Arrays.asList(4010, 4011), events);
    }

    @Test
    public void closingTheSeaStarPageRefreshesTheProfileFromTheServer() {
        // A signed-in session is needed for a profile to exist and be refreshed.
        new AppDriver().signInWithPassword("13800000001", "pass1234");
        StorageProfile profile = LoginSessionManager.INSTANCE.getProfile();
        // Zero is saved first, so a count of 12 can only come from the refresh on close.
        profile.seaStarCount = 0;
        LoginSessionManager.INSTANCE.saveProfile(profile);
        // Drains the activities the sign-in started, so getNextStartedActivity in openAndClose
        // returns the sea star page.
        while (shadowOf(app).getNextStartedActivity() != null) {
        }

        SeaStarWebViewActivity.Companion.launch(app, StubServer.url() + "/views/seastar", "Sea stars");
        openAndClose(SeaStarWebViewActivity.class);
        // Polls up to 20 times at 200 ms, at most 4000 ms simulated, stopping as soon as the count
        // reads 12.
        for (int i = 0; i < 20 && LoginSessionManager.INSTANCE.getProfile().seaStarCount != 12; i++) {
            pass(200);
        }

        assertEquals(12L, LoginSessionManager.INSTANCE.getProfile().seaStarCount);
    }
}
