/*
 * Hosts CommonWebViewFragmentNoFitsystem in a plain FragmentActivity, inside a FrameLayout
 * standing for a tab's container, and checks that it does not fit system windows. It also checks
 * that the fragment loads the address it was created with and registers the page bridge. The
 * bridge's init parameters must report a mobile client. The fragment is added with commitNow and
 * the main looper is idled for one second, so the view, the load and the bridge all exist before
 * the assertions read them.
 */
package com.sybenor.sybenor.webkit.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The study tab's web page: a CommonWebViewFragment without fitsSystemWindows, in the tab's own container. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewFragmentNoFitsystemTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theTabPageLoadsItsUrlAndJoinsTheBridge() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout tab = new FrameLayout(host);
        // The container needs an id for the fragment transaction to place the fragment in it.
        tab.setId(View.generateViewId());
        host.setContentView(tab);
        String url = StubServer.url() + "/views/m/protocol/user.vpage";

        CommonWebViewFragmentNoFitsystem page = CommonWebViewFragmentNoFitsystem.newInstance(url);
        // commitNow adds the fragment at once, so getView() is not null below.
        host.getSupportFragmentManager().beginTransaction().add(tab.getId(), page).commitNow();
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofSeconds(1));

        assertFalse(page.getView().getFitsSystemWindows());
        // webView is read straight off the fragment; startsWith allows parameters appended to the
        // address.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(url));
        XueJsCallNativeBridge bridge = (XueJsCallNativeBridge) shadowOf(page.webView)
                .getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
        // The init parameters come back as JSON text, so the check is a plain substring match on
        // the key and value.
        assertTrue(bridge.getInitParams().contains("\"client_type\":\"mobile\""));
    }
}
