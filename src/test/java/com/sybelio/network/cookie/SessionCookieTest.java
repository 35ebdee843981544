/*
 * Signs in through AppDriver against the shared StubServer. It then asks PersistentCookieJar which
 * cookies it would send to another path on that server. The uid and sign cookies from sign-in must
 * be among them, and YrCookieManager's cookie string for the server's URL must carry the uid.
 */
package com.sybelio.network.cookie;

import static org.junit.Assert.assertTrue;

import com.sybelio.network.YrCookieManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** The session cookies the server sets at sign-in stay in the jar and go with the app's later requests to that server. */
@RunWith(RobolectricTestRunner.class)
public class SessionCookieTest {

    @BeforeClass
    public static void server() {
        // Runs once before the tests of this class.
        StubServer.use();
    }

    @Test
    public void theSignInCookiesGoWithLaterRequests() {
        // Cleared first, so only cookies set by this sign-in can satisfy the checks.
        PersistentCookieJar.getsIntance().clear();
        new AppDriver().signInWithPassword("13800000001", "pass1234");

        // The profile path was not the sign-in request, so a match shows the cookies' path and
        // host rules cover later requests.
        List<Cookie> sent = PersistentCookieJar.getsIntance().loadForRequest(
                HttpUrl.get(StubServer.url() + "/app/dd/code/user/profile.vpage"));
        assertTrue(sent.toString(), sent.stream().anyMatch(c -> c.name().equals("17x_s_uid") && c.value().equals("1001")));
        assertTrue(sent.toString(), sent.stream().anyMatch(c -> c.name().equals("17x_s_sign")));
        assertTrue(YrCookieManager.getCookiesByUrl(StubServer.url()).contains("17x_s_uid=1001"));
    }
}
