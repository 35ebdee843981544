/*
 * Runs About against a stub server whose data holds no update answer and checks that the version
 * check fails quietly. The class rule's folder holds the server data. The static setup points
 * EnvironmentConfig at that server before the test runs. The static teardown closes the server,
 * puts back the earlier server property and reloads the config, so later test classes talk to the
 * server they had before.
 */
package com.sybenor.sybenor.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.mine.about.AboutUsActivity;
import com.sybenor.sybenor.update.dialog.XueUpdateAlertDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A server with no version answer: the update check takes its error path, and About stays on "latest" without a dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckErrorTest {

    /**
     * A class rule, so the folder exists before the static setup writes the server data into it
     * and lasts until the static teardown.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    private static com.sybelio.StubServer server;
    private static String previous;

    @BeforeClass
    public static void server() throws Exception {
        server = new com.sybelio.StubServer(com.sybelio.StubServer.data(folder.getRoot(), "{\"env\":\"test\",\"views\":{}}"),
                "--env", "test");
        // Kept for the teardown; null means no property was set before, and the teardown then
        // clears it instead of setting it.
        previous = System.getProperty(EnvironmentConfig.SERVER_PROPERTY);
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.base);
        // Reloaded once the property points at this server, as the teardown does again after
        // restoring it.
        EnvironmentConfig.load();
    }

    @AfterClass
    public static void restore() {
        server.close();
        if (previous == null) {
            System.clearProperty(EnvironmentConfig.SERVER_PROPERTY);
        } else {
            System.setProperty(EnvironmentConfig.SERVER_PROPERTY, previous);
        }
        EnvironmentConfig.load();
    }

    @Test
    public void anErrorAnswerLeavesAboutOnItsLatestVersionTip() {
        AppDriver driver = new AppDriver();
        AboutUsActivity.start(RuntimeEnvironment.getApplication());
        // One 5000 ms run with no polling loop has to cover the whole failed check before the tip
        // and the button are read.
        driver.run(5000);
        assertTrue(driver.current() instanceof AboutUsActivity);
        assertEquals(View.VISIBLE, driver.current().findViewById(R.id.app_version_tip).getVisibility());
        assertEquals(View.GONE, driver.current().findViewById(R.id.app_version_check_new).getVisibility());
        // No update prompt of this type was ever shown, not even one dismissed since.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof XueUpdateAlertDialog));
    }
}
