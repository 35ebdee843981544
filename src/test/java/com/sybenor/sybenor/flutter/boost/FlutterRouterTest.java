/*
 * Drives page opening between Dart and native code under Robolectric. Tests either send openPage
 * on the flutter_boost channel through DartSide, or call FlutterRouter and the scheme activity
 * directly. Each then reads the next started intent to check its target class and extras. setUp
 * builds a FragmentActivity as the caller and drains whatever the app start launched, so next()
 * sees only what the test's own step opened. tearDown turns the Flutter switch back on, because
 * one test turns it off and the preference outlives that test.
 */
package com.sybenor.sybenor.flutter.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.idlefish.flutterboost.FlutterBoost;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.flutter.DartSide;
import com.sybenor.sybenor.flutter.body.BoostIntentParams;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.mine.eye.HealthEyeActivity;
import com.sybenor.sybenor.mine.personprofile.PersonalProfileActivity;
import com.sybenor.sybenor.router.RouterPaths;
import com.sybenor.sybenor.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;

/** Flutter and native pages opened through FlutterBoost, FlutterRouter and the scheme activity. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRouterTest {

    /**
     * The Robolectric application; next() falls back to its queue of started activities when the
     * caller's queue is empty.
     */
    private Application app;
    /**
     * The caller handed to FlutterRouter, and the activity whose started intents next() reads
     * first.
     */
    private Activity from;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Empties both queues so that the first next() of a test returns what the test opened, not
        // what the app start opened.
        drain();
    }

    @After
    public void tearDown() {
        // Restores the switch after every test:
        // withTheFlutterSwitchOffFlutterPagesOpenTheNativeScreens sets it to false, and the
        // preference would otherwise carry over into later tests.
        ConfigSharePreference.setSwitchFlutter(true);
    }

    private void drain() {
        // Runs posted main-looper work first, so that activities started by posted tasks are
        // already queued before the queues are emptied.
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the app start opened
        }
        while (shadowOf(from).getNextStartedActivity() != null) {
            // what the app start opened
        }
    }

    /**
     * Returns the next intent started from the caller, else from the application, or null when
     * neither holds one. Idling first lets routing that posts to the main looper finish before the
     * read.
     */
    private Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        // Gives null for a missing intent, so assertEquals compares it against the expected class
        // name instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private DartSide dart() {
        // Fails at once when the app start left no boost engine, because every Dart call needs its
        // executor.
        FlutterEngine engine = FlutterBoost.instance().engine();
        assertNotNull(engine);
        return new DartSide(engine.getDartExecutor());
    }

    private void openFromDart(String url, Map<String, Object> urlParams) throws InterruptedException {
        Map<String, Object> args = new HashMap<>();
        args.put("url", url);
        args.put("urlParams", urlParams);
        // Sends the map of url and urlParams that the Dart side of FlutterBoost sends to open a
        // page, then waits for the native side's reply.
        assertTrue(dart().call("flutter_boost", "openPage", args).await().replied);
    }

    @Test
    public void theAppStartStartsTheBoostEngineWithThePluginChannel() throws InterruptedException {
        // Any reply on yq_flutter_plugin shows that the engine exists and has the plugin
        // registered; the reply's value is not checked here.
        DartSide.Answer answer = dart().call("yq_flutter_plugin", "resolveEnv", null).await();
        assertNotNull(answer.reply);
    }

    @Test
    public void aFlutterPageOpensAFlutterPageInTheContainerWithItsParams() throws InterruptedException {
        Map<String, Object> params = new HashMap<>();
        params.put("from", "mine");
        openFromDart("flutter/eye_health", params);

        Intent intent = next();
        assertEquals(FlutterContainerActivity.class.getName(), target(intent));
        // The flutter/ prefix is cut off, so the container gets eye_health as its url. The
        // urlParams travel in the BoostIntentParams extra.
        assertEquals("eye_health", intent.getStringExtra("url"));
        BoostIntentParams sent = (BoostIntentParams) intent.getSerializableExtra("params");
        assertEquals("mine", sent.params.get("from"));

        // Building the container from the same intent checks the rest of the path. The activity
        // puts a MyFlutterFragment with that url into its fragment container, and the fragment's
        // view is a FlutterView.
        FlutterContainerActivity container = Robolectric.buildActivity(FlutterContainerActivity.class, intent).setup().get();
        Fragment page = container.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_container);
        assertTrue(page instanceof MyFlutterFragment);
        assertEquals("eye_health", page.getArguments().getString("url"));
        assertTrue(page.getView() instanceof FlutterView);
    }

    @Test
    public void aFlutterPageOpensANativeRouteOfTheAppRouter() throws InterruptedException {
        openFromDart("native/" + RouterPaths.PROFILE, new HashMap<>());
        // A native/ route goes to FlutterSchemeActivity, not straight to the native screen.
        assertEquals(FlutterSchemeActivity.class.getName(), target(next()));
    }

    @Test
    public void commonPathsOpenTheirFlutterPages() {
        // Each pair is a path and the url the container must get. Both the common/ form and a
        // single leading slash map to a bare page name; for example, common/yq_about_us gives
        // about_us.
        String[][] paths = {
                {"common/yq_about_us", "about_us"},
                {"common/setting", "setting"},
                {"common/account_security", "account_security"},
                {"/profile", "profile"},
        };
        for (String[] path : paths) {
            assertTrue(FlutterRouter.openPath(from, path[0]));
            Intent intent = next();
            assertEquals(FlutterContainerActivity.class.getName(), target(intent));
            assertEquals(path[1], intent.getStringExtra("url"));
        }
    }

    @Test
    public void anUnknownPathOpensNothing() {
        // A query string or a double slash makes the path unknown: openPath answers false and
        // starts nothing, so next() returns null.
        assertFalse(FlutterRouter.openPath(from, "common/setting?x=1"));
        assertFalse(FlutterRouter.openPath(from, "//profile"));
        assertNull(next());
    }

    @Test
    public void withTheFlutterSwitchOffFlutterPagesOpenTheNativeScreens() {
        // With the switch off, openFlutterPage opens a native screen for each page name in place
        // of the container.
        ConfigSharePreference.setSwitchFlutter(false);

        FlutterRouter.openFlutterPage(from, "setting");
        assertEquals(SettingActivity.class.getName(), target(next()));
        FlutterRouter.openFlutterPage(from, "eye_health");
        assertEquals(HealthEyeActivity.class.getName(), target(next()));
        FlutterRouter.openFlutterPage(from, "profile");
        assertEquals(PersonalProfileActivity.class.getName(), target(next()));
    }

    @Test
    public void theSchemeActivityOpensTheFlutterPageOfItsUriAndCloses() {
        Intent scheme = new Intent(app, FlutterSchemeActivity.class)
                .setData(Uri.parse("ddcode://" + RouterPaths.PLATFORM_HOST + "/common/yq_about_us"));
        FlutterSchemeActivity activity = Robolectric.buildActivity(FlutterSchemeActivity.class, scheme).setup().get();

        // The scheme activity finishes during setup, after it has started the container with
        // about_us.
        assertTrue(activity.isFinishing());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(FlutterContainerActivity.class.getName(), target(intent));
        assertEquals("about_us", intent.getStringExtra("url"));
    }
}
