/*
 * Sends requests through BaseCommonRequestManager to a local StubServer whose data folder is built
 * from inline JSON. setUp initialises BaseLibrary and points BaseAppInfoConfig's host at the stub
 * before any request. Each test stores the callback's three values in an AtomicReference and waits
 * for them with await, which keeps running the main looper. The tests cover a successful reply, an
 * unknown path, an unreachable host, a body that is not JSON, and the cookie jar's per-host
 * lookup.
 */
package com.sybelio.network.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.StubServer;
import com.sybelio.base.BaseLibrary;
import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.network.YrCookieManager;
import com.sybelio.network.cookie.PersistentCookieJar;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Requests of the library layer (BaseCommonRequestManager, ApiRequest, HttpManager) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // BaseLibrary is set up with the Robolectric application before the config and server, for
        // every test.
        BaseLibrary.init(app, "ddCoder", false, "");
        // The stub answers /v1/hello.api with the data {"greeting":"hi"}; any other path of this
        // stub is unknown to it.
        server = new StubServer(StubServer.data(folder.getRoot(),
                "{\"env\":\"test\",\"appId\":\"ddCoder\",\"views\":{\"/v1/hello.api\":{\"data\":{\"greeting\":\"hi\"}}}}"));
        // Re-run before each test, so a host changed by setHost in one test does not carry into
        // the next.
        BaseAppInfoConfig.init("ddCoder", "示例学堂", server.base + "/", "test");
    }

    @After
    public void tearDown() {
        // Closing frees the stub's port and folder for the next test.
        server.close();
    }

    /**
     * Waits up to 200 rounds of 25 ms, about 5 s, running the main looper each round so callbacks
     * posted there can run. It returns null if no callback came.
     */
    private static Object[] await(AtomicReference<Object[]> result) throws InterruptedException {
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return result.get();
    }

    @Test
    public void aSignedRequestReachesTheServerAndItsReplyTheCaller() throws Exception {
        final AtomicReference<Object[]> result = new AtomicReference<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "pupil");
        BaseCommonRequestManager.getInstance().requestCode("/v1/hello.api", params,
                (isSuccess, msg, code) -> result.set(new Object[]{isSuccess, msg, code}));
        Object[] got = await(result);
        // The message is the assertion text, so a failure shows what came back.
        assertTrue(String.valueOf(got[1]), (Boolean) got[0]);
        // On success the message is the view's data object as a JSON string.
        assertEquals("hi", new JSONObject((String) got[1]).getString("greeting"));
    }

    @Test
    public void anUnknownPathComesBackAsTheServersError() throws Exception {
        final AtomicReference<Object[]> result = new AtomicReference<>();
        BaseCommonRequestManager.getInstance().requestCode("/v1/missing.api", new HashMap<String, String>(),
                (isSuccess, msg, code) -> result.set(new Object[]{isSuccess, msg, code}));
        Object[] got = await(result);
        assertFalse((Boolean) got[0]);
        // The stub's error text for a path it does not serve comes back as the failure message.
        assertTrue(String.valueOf(got[1]), String.valueOf(got[1]).contains("未知路径"));
    }

    @Test
    public void aServerThatCannotBeReachedGoesToTheErrorPath() throws Exception {
        // Nothing normally listens on port 1 of the loopback address, so the connection is refused
        // before any reply.
        BaseAppInfoConfig.setHost("http://127.0.0.1:1/");
        final AtomicReference<Object[]> result = new AtomicReference<>();
        BaseCommonRequestManager.getInstance().requestCode("/v1/hello.api", new HashMap<String, String>(),
                (isSuccess, msg, code) -> result.set(new Object[]{isSuccess, msg, code}));
        Object[] got = await(result);
        assertFalse((Boolean) got[0]);
        // 3001 is the code the callback receives when the request got no reply at all.
        assertEquals(3001, got[2]);
    }

    @Test
    public void aReplyThatIsNotJsonComesBackAsAFailure() throws Exception {
        // A second stub in its own new folder serves only a static HTML file. finally closes it
        // even when an assertion fails.
        StubServer pages = new StubServer(StubServer.data(folder.newFolder(),
                "{\"env\":\"test\",\"files\":{\"busy.html\":{\"text\":\"<html>busy</html>\"}}}"));
        try {
            BaseAppInfoConfig.setHost(pages.base + "/");
            final AtomicReference<Object[]> result = new AtomicReference<>();
            // The overload with a boolean and an HTTP method fetches the page with GET.
            BaseCommonRequestManager.getInstance().requestCode("/files/busy.html", false, new HashMap<String, String>(),
                    (isSuccess, msg, code) -> result.set(new Object[]{isSuccess, msg, code}),
                    com.sybelio.network.HttpUtils.HttpMethod.HTTP_METHOD_GET);
            Object[] got = await(result);
            // Checked first, so a missing callback fails with a message instead of a
            // NullPointerException on got[0].
            org.junit.Assert.assertNotNull("no callback", got);
            assertFalse((Boolean) got[0]);
        } finally {
            pages.close();
        }
    }

    @Test
    public void sessionCookiesGoWithLaterRequestsToTheirHost() {
        PersistentCookieJar jar = PersistentCookieJar.getsIntance();
        // Cleared first, so cookies saved by earlier tests cannot change the expected strings.
        jar.clear();
        HttpUrl url = HttpUrl.get(server.base + "/v1/hello.api");
        jar.saveFromResponse(url, java.util.Collections.singletonList(
                Cookie.parse(url, "va_sess=abc; Path=/")));
        assertEquals("va_sess=abc", YrCookieManager.getCookiesByUrl(server.base + "/other"));
        // A host with no cookies gives the empty string, not null.
        assertEquals("", jar.getCookieByUrl("http://elsewhere.invalid/"));
    }
}
