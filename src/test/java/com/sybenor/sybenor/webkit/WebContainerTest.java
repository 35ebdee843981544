/*
 * Opens a web container on a stub page and checks both directions of the bridge: the load URL
 * carries the client's query parameters, and bridge calls change the native title bar. Each test
 * makes its own driver, starts the container, settles, finds the WebView and takes its bridge
 * object; settling after each call lets posted UI updates land before checking.
 */
package com.sybenor.sybenor.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page opens in the app's container with its client parameters, and the page's JavaScript bridge acts on the screen. */
@RunWith(RobolectricTestRunner.class)
public class WebContainerTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Depth-first search that returns the first WebView found.
     */
    private static WebView find(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = find(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void thePageLoadsWithTheClientParametersAndItsBridgeReachesTheScreen() {
        AppDriver driver = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        String url = StubServer.url() + "/views/m/protocol/user.vpage";
        intent.putExtra("load_url", url);
        driver.start(intent);
        driver.run(3000);

        WebView web = find(driver.current().getWindow().getDecorView());
        String loaded = shadowOf(web).getLastLoadedUrl();
        // The client parameters are appended as a query string, so the loaded URL starts with the
        // page URL plus '?'.
        assertTrue(loaded, loaded.startsWith(url + "?"));
        assertTrue(loaded, loaded.contains("client_name=ddCoder"));

        XueJsCallNativeBridge bridge =
                (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
        bridge.updateTitle("Bridge title");
        driver.run(500);
        // After the call the new title is the only visible text on the screen.
        assertEquals(Collections.singletonList("Bridge title"), driver.visibleTexts());
    }

    @Test
    public void thePageSetsTheRightTitleOfTheBarAndHidesTheBar() {
        AppDriver driver = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        driver.run(2000);
        XueJsCallNativeBridge bridge = (XueJsCallNativeBridge) shadowOf(find(driver.current().getWindow().getDecorView()))
                .getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);

        bridge.setTopBarInfo("{\"rightTitle\":\"Rules\",\"rightTextColor\":\"1a2b3c\"}");
        driver.run(300);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("Rules"));
        // The six-digit color gets full alpha: 1a2b3c becomes 0xff1a2b3c.
        assertEquals(0xff1a2b3c, ((android.widget.TextView) driver.view("tvRightTitle")).getCurrentTextColor());

        bridge.setTopBarInfo("{\"visible\":false}");
        driver.run(300);
        // visible false hides the whole title bar as GONE, so it takes no space.
        assertEquals(View.GONE, driver.current().findViewById(com.ddcode.student.R.id.titleBar).getVisibility());
    }
}
