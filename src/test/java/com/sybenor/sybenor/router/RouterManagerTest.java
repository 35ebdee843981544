/*
 * Checks RouterManager's URI handling under Robolectric. setUp gives the router a fresh init with
 * this application, each test calls openUrl or openUri from a bare Activity, and next() reads the
 * Intent that was started. The session state chosen in each test decides the target: signed out, a
 * URL lands on the splash screen; signed in, a web URL opens the web view and the platform scheme
 * can open a main tab. A last case looks up route names in AppRouterConfig directly.
 */
package com.sybenor.sybenor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.sybelio.library.router.YQRouter;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.splash.SplashActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Routes and URIs open the screens routeUri decides on. */
@RunWith(RobolectricTestRunner.class)
public class RouterManagerTest {

    private Application app;
    private Activity from;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a new process: no screen of an earlier test is open, and the router holds this app's routes
        ActivityStack.getInstance().finishAllActivities();
        // YQRouter keeps a static sInit flag; setting it back to false lets init(app) run its
        // registration again for this test's application.
        Field routerInit = YQRouter.class.getDeclaredField("sInit");
        routerInit.setAccessible(true);
        routerInit.setBoolean(null, false);
        RouterManager.getInstance().init(app);
        // A plain Activity, built through setup(), is the context the routes start from.
        from = Robolectric.buildActivity(Activity.class).setup().get();
        // Draining the application's started intents leaves next() only what the test itself
        // triggers.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the app start opened
        }
    }

    private Intent next() {
        // Idling the main looper first runs any start that was posted. The Activity's own started
        // intents are checked before the application's, since a route may start from either
        // context.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void loggedOutEveryUriGoesToTheSplash() {
        LoginSessionManager.INSTANCE.logout();
        RouterManager.getInstance().openUrl(from, "https://www.example/page");
        Intent intent = next();
        assertNotNull(intent);
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aWebUriOpensTheWebViewWithItsUrl() {
        LoginSessionManager.INSTANCE.saveToken("token");
        RouterManager.getInstance().openUrl(from, "https://www.example/page?x=1");
        Intent intent = next();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        // The full URL, query included, travels in the load_url extra.
        assertEquals("https://www.example/page?x=1", intent.getStringExtra("load_url"));
    }

    @Test
    public void theMyCourseSchemeOpensTheStudyTab() {
        LoginSessionManager.INSTANCE.saveToken("token");
        RouterManager.getInstance().openUri(from, Uri.parse("ddcode://" + RouterPaths.PLATFORM_HOST + "/study_my_course"));
        Intent intent = next();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from tab 0; the study tab is expected at
        // index 1.
        assertEquals(1, intent.getIntExtra("index", -1));
    }

    @Test
    public void routesAreRegisteredByName() {
        AppRouterConfig config = new AppRouterConfig();
        assertNotNull(config.getRouteMeta(RouterPaths.MAIN));
        assertNotNull(config.getRouteMeta(RouterPaths.SPLASH));
        assertNotNull(config.getRouteMeta(RouterPaths.WEB));
        assertNotNull(config.getRouteMeta(RouterPaths.PROFILE));
        // An unknown name gives null rather than throwing.
        assertNull(config.getRouteMeta("no/such/route"));
    }
}
