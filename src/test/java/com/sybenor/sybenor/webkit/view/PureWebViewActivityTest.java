/*
 * Checks PureWebViewActivity, the plain web page used for agreements. start() goes through the
 * application, so the test takes the started intent from the shadow application and hands it to
 * AppDriver. The page must show the given title and load the address with the client's version and
 * name appended. No JavaScript bridge may be registered on its WebView. A start with no address
 * must end at once.
 */
package com.sybenor.sybenor.webkit.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The plain web page (agreements): its title in the bar and the page with the client's version, without the bridge. */
@RunWith(RobolectricTestRunner.class)
public class PureWebViewActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void thePageOpensWithItsTitleAndTheClientVersion() {
        String url = StubServer.url() + "/views/m/protocol/user.vpage";
        PureWebViewActivity.start(app, url, "User agreement");
        // start() only launches through the application, so the intent is taken back from the
        // shadow and started by the driver.
        driver.start(shadowOf(app).getNextStartedActivity());
        Activity page = driver.run(1000);

        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("User agreement"));
        WebView web = page.findViewById(R.id.pure_webview);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The address is followed directly by "?app_version=", so the stub address has no query of
        // its own and the version comes first.
        assertTrue(loaded, loaded.startsWith(url + "?app_version="));
        assertTrue(loaded, loaded.contains("client_name=ddCoder"));
        // No interface under the bridge name: this page gets no native bridge.
        assertNull(shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME));
    }

    @Test
    public void withoutAUrlThePageClosesAtOnce() {
        // With no address extra, the test expects driver.start to yield no activity.
        Activity page = driver.start(new Intent(app, PureWebViewActivity.class));
        assertNull(page);
    }
}
