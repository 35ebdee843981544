/*
 * Checks that events sent by their key alone reach the stub's log server. One comes after a
 * password sign-in and one when the course tab is left. Each test polls the stub's log endpoint
 * for the event's module until the expected op shows up. The second test runs with the RealTabHost
 * shadows for its tab switch.
 */
package com.sybenor.sybenor.tracking;

import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.RealTabHost;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.TextClick;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An event sent by its key alone reaches the log server with the module and op events.json gives that key. */
@RunWith(RobolectricTestRunner.class)
public class KeyedEventTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    @After
    public void close() {
        // Closes the driver after every test.
        driver.close();
    }

    @Test
    public void aPasswordSignInSendsItsKeyedEventToTheLogServer() throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        String logs = "";
        // Polls up to 20 times at 100 ms, fetching the stub's logs for module PasswordLoginSuccess
        // again each time; the match expects the stub's formatting with a space after the colon.
        for (int i = 0; i < 20 && !logs.contains("\"op\": \"PasswordLoginSuccess\""); i++) {
            driver.run(100);
            logs = new String(StubServer.get("/__stub/logs?module=PasswordLoginSuccess"), "UTF-8");
        }
        assertTrue(logs, logs.contains("\"op\": \"PasswordLoginSuccess\""));
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
    public void leavingTheCourseTabSendsItsDurationToTheLogServer() throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        driver.run(1000);
        // Tapping the tab with that label leaves the course tab, which must log a Duration event
        // that also contains 100001.
        assertTrue(TextClick.click(driver.current(), "学习"));
        String logs = "";
        for (int i = 0; i < 20 && !logs.contains("\"op\": \"Duration\""); i++) {
            driver.run(100);
            logs = new String(StubServer.get("/__stub/logs?module=Duration"), "UTF-8");
        }
        assertTrue(logs, logs.contains("\"op\": \"Duration\"") && logs.contains("100001"));
    }
}
