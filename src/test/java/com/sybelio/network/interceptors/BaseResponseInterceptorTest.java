/*
 * Sets up BaseLibrary and YQRouter with the Robolectric application. It then has a StubServer
 * answer /v1/user/check.api with a raw, unsigned body whose result is "410", and fetches it
 * through HttpManager.execute. After the main looper runs, the next activity the application
 * started must be DefaultAuthenticationActivity, carrying the reply's message in its extra.
 */
package com.sybelio.network.interceptors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.StubServer;
import com.sybelio.activity.DefaultAuthenticationActivity;
import com.sybelio.base.BaseLibrary;
import com.sybelio.library.router.YQRouter;
import com.sybelio.network.HttpManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.Request;
import okhttp3.Response;

/** A reply with result 410 opens the authentication notice, as every client of HttpManager passes replies through the interceptor. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseResponseInterceptorTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void result410OpensTheAuthenticationNotice() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseLibrary.init(app, "ddCoder", false, "");
        // sInit is set back to false by reflection, so the init below runs for this test's
        // application.
        java.lang.reflect.Field routerInit = YQRouter.class.getDeclaredField("sInit");
        routerInit.setAccessible(true);
        routerInit.setBoolean(null, false);
        // The lambda returns null for every path.
        YQRouter.init(app, path -> null);
        try (StubServer server = new StubServer(StubServer.data(folder.getRoot(),
                "{\"views\":{\"/v1/user/check.api\":{\"style\":\"raw\",\"signed\":false,"
                        + "\"data\":{\"result\":\"410\",\"message\":\"Please sign in again\",\"ok_button\":\"OK\"}}}}"))) {
            Response response = HttpManager.execute(new Request.Builder().url(server.base + "/v1/user/check.api"));
            // Reading the body completes the exchange; the server closes at the end of the try
            // block.
            HttpManager.consumeContent(response.body());
        }
        // Runs the main looper's pending messages first, so an activity start posted there is
        // recorded too.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(DefaultAuthenticationActivity.class.getName(), started.getComponent().getClassName());
        // The extra must carry the reply's message field unchanged.
        assertEquals("Please sign in again", started.getStringExtra(DefaultAuthenticationActivity.IDENTITY_ABNORMALITY_MSG));
    }
}
