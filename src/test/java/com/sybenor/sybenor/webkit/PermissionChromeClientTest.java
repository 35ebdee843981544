/*
 * Opens a stub page in CommonWebViewActivity, takes the chrome client set on its WebView and hands
 * it permission requests built by the test. Request records what the client grants or denies, and
 * each test reads the outcome from its fields. A listed origin gets the microphone. A request that
 * also asks for the camera waits for a runtime prompt, which the test answers with a denial. An
 * origin outside the list is denied.
 */
package com.sybenor.sybenor.webkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The container's chrome client gives the microphone only to pages of the white-listed domains. */
@RunWith(RobolectricTestRunner.class)
public class PermissionChromeClientTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * A PermissionRequest with any origin and resources; grant stores the granted array and deny
     * sets a flag, and they stay null and false until the client calls one of them.
     */
    private static final class Request extends PermissionRequest {
        final Uri origin;
        final String[] resources;
        String[] granted;
        boolean denied;

        Request(String origin, String... resources) {
            this.origin = Uri.parse(origin);
            this.resources = resources;
        }

        @Override
        public Uri getOrigin() {
            return origin;
        }

        @Override
        public String[] getResources() {
            return resources;
        }

        @Override
        public void grant(String[] resources) {
            granted = resources;
        }

        @Override
        public void deny() {
            denied = true;
        }
    }

    /**
     * Depth-first search of the view tree, returning the first WebView found, or null when there
     * is none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = web(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /**
     * Kept by chromeClient so a test can reach the page's fragments after the request.
     */
    private Activity page;

    private WebChromeClient chromeClient() {
        // The app already holds the microphone permission, so only resources beyond it need a
        // runtime prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        AppDriver driver = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        // The activity in front after 2000 ms is the web page screen whose WebView is searched
        // below.
        page = driver.run(2000);
        return shadowOf(web(page.getWindow().getDecorView())).getWebChromeClient();
    }

    @Test
    public void aWhitelistedPageGetsTheMicrophone() {
        Request request = new Request("https://www.learnsite-one.example", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chromeClient().onPermissionRequest(request);
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, request.granted);
    }

    @Test
    public void theCameraIsAskedForNotGrantedWithTheMicrophone() {
        Request request = new Request("https://www.learnsite-one.example",
                PermissionRequest.RESOURCE_AUDIO_CAPTURE, PermissionRequest.RESOURCE_VIDEO_CAPTURE);
        chromeClient().onPermissionRequest(request);
        // The camera is not held, so nothing is granted yet; the client waits for the prompt's
        // result.
        assertNull(request.granted);

        ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("permission_request_fragment")
                .onRequestPermissionsResult(0x5E1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // After the camera is refused in the prompt, the microphone alone is granted, and the
        // request is not denied as a whole.
        assertArrayEquals(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE}, request.granted);
    }

    @Test
    public void anotherOriginIsDeniedTheMicrophone() {
        // The host begins with the listed domain's name but ends in another domain, so matching on
        // the start of the host is not enough.
        Request request = new Request("https://learnsite-one.example.evil.example", PermissionRequest.RESOURCE_AUDIO_CAPTURE);
        chromeClient().onPermissionRequest(request);
        // Denied outright, with nothing granted.
        assertTrue(request.denied);
        assertNull(request.granted);
    }
}
