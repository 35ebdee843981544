/*
 * Exercises CommonWebViewActivity end to end through AppDriver against the stub server. open()
 * starts it with the static open call and runs the looper for 2000 ms to get the running page. The
 * web(...) helpers find the shown WebView, searching from the last child, so with stacked pages
 * the upper one is found. bridge(...) takes that WebView's JavaScript interface, which the tests
 * use to act as the page: pushing a second page, asking for a share button. Other tests feed the
 * WebChromeClient directly with titles, progress and a camera request. Each test reads the result
 * back from views, the fragment back stack or the activity's finishing state.
 */
package com.sybenor.sybenor.webkit.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web container: opened by its static calls and closed by its close button, with progress, share button, back through its pages and the camera. */
@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * A fresh driver per test, since JUnit builds a new instance of the class for each test.
     */
    private final AppDriver driver = new AppDriver();
    private final String url = StubServer.url() + "/views/m/protocol/user.vpage";

    /**
     * Starts from the application context, not an activity; the page that driver.run returns is
     * the one the tests inspect.
     */
    private Activity open() {
        CommonWebViewActivity.open(RuntimeEnvironment.getApplication(), url, "Protocol");
        return driver.run(2000);
    }

    private static WebView web(View v) {
        // Only shown WebViews count, and children are tried last to first, so a page pushed on top
        // is found before the hidden one beneath it.
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    private static WebView web(Activity a) {
        return web(a.getWindow().getDecorView());
    }

    /**
     * Always the bridge of the WebView currently on show, not of the first page.
     */
    private static XueJsCallNativeBridge bridge(Activity a) {
        return (XueJsCallNativeBridge) shadowOf(web(a)).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    @Test
    public void theStaticOpenStartsTheContainerOnTheUrl() {
        Activity page = open();
        assertTrue(page instanceof CommonWebViewActivity);
        assertEquals("Protocol", page.getIntent().getStringExtra("middle_title"));
        // startsWith leaves room for anything the container appends to the address before loading
        // it.
        assertTrue(shadowOf(web(page)).getLastLoadedUrl().startsWith(url));
        // the bar's close button finishes the page at a finger's tap
        assertTrue(driver.tap("close"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCustomTitleIsShownInPlaceOfThePagesOwn() {
        CommonWebViewActivity.openWithCustomTitle(RuntimeEnvironment.getApplication(), "Lesson notes", url, null);
        Activity page = driver.run(2000);
        WebView web = web(page);
        // Feeds the page's own title to the chrome client, as a load would; the custom title must
        // stay in the bar.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "User agreement");
        // Gives the title callback's UI work time to run before the bar is read.
        driver.run(200);
        assertEquals("Lesson notes", ((TextView) driver.view("tvMiddleTitle")).getText().toString());
    }

    @Test
    public void theProgressBarShowsWhileThePageLoadsAndHidesAtTheEnd() {
        Activity page = open();
        WebView web = web(page);
        View bar = page.findViewById(com.sybenor.sybenor.R.id.progressbar);

        // At 40 the bar is shown with progress 40; at 100 it is hidden with GONE, not just made
        // invisible.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(40, ((android.widget.ProgressBar) bar).getProgress());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void backClosesTheUpperPageFirstThenTheContainer() {
        Activity page = open();
        // Pushes a second page; a back stack of 2 after it means the first page is on the back
        // stack too.
        bridge(page).pageQueueNew("{\"url\":\"" + StubServer.url() + "/views/m/protocol/privacy.vpage\",\"name\":\"second\"}");
        driver.run(500);
        assertEquals(2, ((FragmentActivity) page).getSupportFragmentManager().getBackStackEntryCount());

        // The first back pops only the upper page, and the container must stay the current
        // activity.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.run(200);
        assertEquals(1, ((FragmentActivity) page).getSupportFragmentManager().getBackStackEntryCount());
        assertSame(page, driver.current());

        // With one page left, back finishes the container itself.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        driver.run(200);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theShareButtonAPageAsksForOpensTheShareDialog() {
        // Installs a package under this name so the share dialog has an installed target, whose
        // label the test then expects among the visible texts.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        Activity page = open();
        bridge(page).shareMethod("{\"type\":\"SHOW_NATIVE_BUTTON\",\"title\":\"My lesson\",\"url\":\"https://learn.example/l/1\",\"content\":\"Come\"}");
        driver.run(500);
        // Index 2 of getCompoundDrawables is the right-hand drawable; its presence shows the share
        // button was put in the bar.
        assertNotNull(((TextView) driver.view("tvRightTitle")).getCompoundDrawables()[2]);

        driver.click("tvRightTitle");
        driver.run(500);
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("微信"));
    }

    @Test
    public void aWhitelistedPageGetsTheCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity page = open();
        // A one-slot holder, because the anonymous request can only capture an effectively final
        // local.
        String[][] granted = new String[1][];
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                // The origin the container is expected to accept for the camera.
                return Uri.parse("https://www.learnsite-one.example");
            }

            @Override
            public String[] getResources() {
                return new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                granted[0] = resources;
            }

            // Left empty: if the request were denied, granted[0] would stay null and the assertion
            // below would fail.
            @Override
            public void deny() {
            }
        };
        shadowOf(web(page)).getWebChromeClient().onPermissionRequest(request);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_VIDEO_CAPTURE}, granted[0]);
    }
}
