/*
 * Checks two server errors that end a session. In the first test, the push tag sync answers 10031,
 * served by a StubServer of the test's own that reads a changed copy of the stub data. In the
 * second, a personal-info request made through TaskRunner answers 10030. Both tests expect the
 * session to end and a kick-off dialog confirmed with quit_ok; the second also checks that the
 * error still reaches the caller. Because the first test points EnvironmentConfig at its own
 * server, it restores the shared one in finally.
 */
package com.sybenor.sybenor.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.StubServer;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.model.JpushTagInfo;
import com.sybenor.sybenor.request.RequestManager;
import com.sybenor.sybenor.request.XueError;
import com.sybenor.sybenor.request.body.RespBody;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.TaskRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An answer 10030/10031 ends the session, hands the error to the caller and shows the kick-off dialog. */
@RunWith(RobolectricTestRunner.class)
public class KickOffHelperTest {
    @Test
    public void aKickedOutAnswer10031EndsTheSessionAndDropsTheTokenMessage() throws Exception {
        // this test's own server: its data file answers the push tag sync with 10031
        File dir = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        // Reads the shared data file, replaces the answer for the jpush-tag path with error 10031,
        // and writes the copy to a temp file for the server.
        org.json.JSONObject data = new org.json.JSONObject(new String(
                Files.readAllBytes(new File(dir, "stubs/server/data.json").toPath()), "UTF-8"));
        data.getJSONObject("views").put("/app/dd/code/jpush-tag.vpage",
                new org.json.JSONObject().put("error", 10031).put("info", "TOKEN kicked by another device"));
        File file = File.createTempFile("kickoff", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes("UTF-8"));
        // try-with-resources stops the server when the block ends. Setting SERVER_PROPERTY and
        // reloading EnvironmentConfig send the app's requests to this server.
        try (StubServer server = new StubServer(file, "--env", "test")) {
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.base);
            EnvironmentConfig.load();
            AppDriver driver = new AppDriver();
            driver.signInWithPassword("13800000001", "pass1234");
            // a session of its own, whatever the app's own sync met while signing in
            LoginSessionManager.INSTANCE.saveToken("token");
            RespBody<XueError, JpushTagInfo> resp = RequestManager.getInstance().getJpushTag("token", "rid");
            assertEquals(10031, resp.error.mErrorCode);
            // The caller still gets the error code, but with an empty message, while the session
            // ends.
            assertEquals("", resp.error.mErrorMessage);
            assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
            driver.run(500);
            assertNotNull(driver.view("quit_ok"));
            driver.tap("quit_ok");
            driver.run(500);
        } finally {
            // Points the app back at the usual stub server for later tests, even when an assertion
            // above failed.
            com.sybenor.sybenor.devtools.StubServer.use();
        }
    }

    @Test
    public void anExpiredTokenHandsTheErrorToTheCallerAndShowsTheKickOffDialog() {
        // Sets up the usual server itself, because the other test may have run first and switched
        // servers.
        com.sybenor.sybenor.devtools.StubServer.use();
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        LoginSessionManager.INSTANCE.saveToken("expired-token");
        List<XueError> delivered = new ArrayList<>();
        TaskRunner.INSTANCE.fetch(new TaskRunner.RespCallback<Object, XueError>() {
            @Override
            public RespBody<XueError, Object> request() {
                // The raw cast fits the request's RespBody to the callback's Object result type.
                return (RespBody) RequestManager.getInstance().getPersonalInfo(1001);
            }

            @Override
            public void deliver(Object result, XueError error) {
                delivered.add(error);
            }
        });
        // Polls for at most 20 rounds of 200 ms, until deliver has run.
        for (int i = 0; i < 20 && delivered.isEmpty(); i++) {
            driver.run(200);
        }
        assertEquals(1, delivered.size());
        assertEquals(10030, delivered.get(0).mErrorCode);
        assertFalse(LoginSessionManager.INSTANCE.isLoggedIn());
        // The dialog is a fragment tagged kick_off, on the main screen returned by sign-in.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("kick_off"));

        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("重新登录"));
        // ShownTexts must find no unreadable text in the dialog's window. Tapping quit_ok
        // afterwards leads to the sign-in screen.
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(driver.view("quit_ok").getRootView()));
        assertTrue(driver.tap("quit_ok"));
        driver.run(500);
        assertTrue(driver.current() instanceof SignInComponentActivity);
    }
}
