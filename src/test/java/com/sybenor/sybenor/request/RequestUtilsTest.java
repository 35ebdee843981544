/*
 * Checks the request layer end to end against a StubServer that answers from
 * stubs/server/data.json. Each test points EnvironmentConfig at the server's base address, sends
 * requests through RequestManager or RequestUtils, and asserts on the parsed RespBody, its
 * XueError code or the raw JSON reply. setUp and tearDown bracket every test, so the server and
 * the configured address live for one test only. One helper reads an SMS code back from the server
 * so that code can be used twice.
 */
package com.sybenor.sybenor.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sybelio.StubServer;
import com.sybelio.network.HttpUtils;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.signin.model.LoginInfo;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;

import android.util.Pair;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

import okhttp3.RequestBody;

/** Signed requests go to the server the setting names; answers and errors come back parsed. */
@RunWith(RobolectricTestRunner.class)
public class RequestUtilsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The data file is looked up under the app.dir system property, or under the working
        // directory when that property is unset.
        File dir = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        server = new StubServer(new File(dir, "stubs/server/data.json"));
        // The address is set before load() so that the reloaded configuration sends this test's
        // requests to the server just started.
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.base);
        EnvironmentConfig.load();
    }

    @After
    public void tearDown() {
        server.close();
        // Clearing the property and loading again leaves no later test aimed at the closed
        // server's address.
        System.clearProperty(EnvironmentConfig.SERVER_PROPERTY);
        EnvironmentConfig.load();
    }

    @Test
    public void signedLoginReachesTheServerAndIsParsed() {
        RespBody<XueError, JSONObject> sms = RequestManager.getInstance().sendSmsCode("13800000001", "login");
        // The error's text is the assertion message, so a failed send shows what came back.
        assertNull(String.valueOf(sms.error), sms.error);

        RespBody<XueError, LoginInfo> resp = RequestManager.getInstance().login("13800000001", "pass1234", null, 0);
        assertNull(String.valueOf(resp.error), resp.error);
        assertNotNull(resp.result.token);
        assertEquals(1001, resp.result.currentUser.studentId);
        assertEquals("莉莉", resp.result.currentUser.realName);
    }

    @Test
    public void aServerErrorComesBackAsTheError() {
        RespBody<XueError, LoginInfo> resp = RequestManager.getInstance().login("13800000001", "wrong", null, 0);
        assertNull(resp.result);
        // A wrong password still yields a RespBody: result stays null and the server's code 1002
        // lands in mErrorCode.
        assertEquals(1002, resp.error.mErrorCode);
    }

    @Test
    public void anUnknownPathReachesTheErrorPath() {
        RespBody<XueError, Object> resp = RequestUtils.requestBean("/app/dd/code/no-such-path.vpage",
                new HashMap<String, Serializable>(), Object.class, HttpUtils.HttpMethod.HTTP_METHOD_POST);
        // The unknown path is expected to give success false, with 404 as the error code.
        assertFalse(resp.success);
        assertEquals(404, resp.error.mErrorCode);
    }

    @Test
    public void anExpiredTokenEndsTheSession() {
        // Saving a token alone makes isLoggedIn true; the server then refuses that token with
        // 10030, and the session must be gone afterwards.
        LoginSessionManager.INSTANCE.saveToken("expired-token");
        assertTrue(LoginSessionManager.INSTANCE.isLoggedIn());
        RespBody<XueError, ?> resp = RequestManager.getInstance().getPersonalInfo(1001);
        assertFalse(resp.success);
        assertEquals(10030, resp.error.mErrorCode);
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
    }

    @Test
    public void aWrongSignatureIsRefused() throws Exception {
        HashMap<String, Serializable> params = new HashMap<>();
        params.put("mobile", "13800000001");
        // The params carry a sig value the server does not accept, and the reply is read as raw
        // JSON rather than as a RespBody.
        params.put("sig", "0123456789abcdef0123456789abcdef");
        Pair<String, ? extends RequestBody> pair = RequestUtils.buildRequestBody("/app/dd/code/auth/check.vpage",
                params, HttpUtils.HttpMethod.HTTP_METHOD_POST, true);
        // sendRequest returns the reply body as a string, which is parsed here to read success and
        // errorCode directly.
        String resp = RequestUtils.sendRequest(pair.first, HttpUtils.HttpMethod.HTTP_METHOD_POST,
                new ApiResponseListener(new XueError(), "check"), pair.second, "");
        JSONObject json = new JSONObject(resp);
        assertFalse(json.optBoolean("success"));
        assertEquals(1001, json.optInt("errorCode"));
    }

    @Test
    public void aUsedSmsCodeIsRefusedTheSecondTime() throws Exception {
        assertNull(RequestManager.getInstance().sendSmsCode("13800000002", "login").error);
        String code = smsCode("13800000002");
        // The first check with the code must pass; checking the same code again is expected to
        // fail with 1003.
        assertNull(RequestManager.getInstance().checkSms("13800000002", code, null).error);
        RespBody<XueError, ?> again = RequestManager.getInstance().checkSms("13800000002", code, null);
        assertEquals(1003, again.error.mErrorCode);
    }

    private String smsCode(String mobile) throws Exception {
        // Asks the server for the code it issued to this mobile and returns the code field of its
        // UTF-8 JSON answer; try-with-resources closes the stream.
        try (java.io.InputStream in = new java.net.URL(server.base + "/__stub/sms?mobile=" + mobile).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getString("code");
        }
    }

    @Test
    public void noServerGivesTheNetworkError() {
        // Closing the server first leaves nothing listening at the configured address, and that
        // failed connection is expected to map to code 9999.
        server.close();
        RespBody<XueError, JSONObject> resp = RequestManager.getInstance().sendSmsCode("13800000001", "login");
        assertEquals(9999, resp.error.mErrorCode);
    }
}
