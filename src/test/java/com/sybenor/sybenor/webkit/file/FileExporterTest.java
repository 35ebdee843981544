/*
 * Checks that the bridge's exportFileToDocument turns away a download address whose scheme is not
 * http. The page is started as in the save tests: storage permission granted,
 * CommonWebViewActivity started on a stub-server page, the WebView found by a depth-first walk,
 * and the bridge taken from it by CommonWebViewFragment.JS_BRIDGE_NAME. The outcome is read only
 * from the latest toast, which must name the refused address.
 */
package com.sybenor.sybenor.webkit.file;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A page exports a file through the bridge to Downloads. */
@RunWith(RobolectricTestRunner.class)
public class FileExporterTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Depth-first and in child order; the first WebView found wins, and null means the page has
     * none yet.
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
     * Permission first, then the start; the page gets 2000 ms to load before its WebView is looked
     * up.
     */
    private XueJsCallNativeBridge bridge() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver driver = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        Activity page = driver.run(2000);
        return (XueJsCallNativeBridge) shadowOf(web(page.getWindow().getDecorView()))
                .getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    @Test
    public void aDownloadAddressThatIsNotHttpIsRefused() {
        // An ftp address with the "url" kind must not reach the download path; the expected toast
        // ends with the address exactly as given.
        bridge().exportFileToDocument("{\"type\":\"url\",\"fileName\":\"a.pdf\",\"url\":\"ftp://files.example/a.pdf\"}");
        assertEquals("文件保存失败，下载地址无效：ftp://files.example/a.pdf", ShadowToast.getTextOfLatestToast());
    }
}
