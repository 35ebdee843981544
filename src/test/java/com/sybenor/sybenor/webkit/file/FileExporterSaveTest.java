/*
 * Drives the page bridge's exportFileToDocument on a running container and checks both export
 * kinds. bridge() grants storage permission, starts CommonWebViewActivity on a stub-server page
 * through AppDriver, and runs it for 2000 ms. It then finds the WebView by a depth-first walk of
 * the decor view and takes the JavaScript interface registered under
 * CommonWebViewFragment.JS_BRIDGE_NAME. The text kind is checked by reading the saved file back
 * from the path in the latest toast. The address kind is checked through the shadow
 * DownloadManager's request queue and the toast.
 */
package com.sybenor.sybenor.webkit.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A page's exportFileToDocument saves its text into Downloads, or hands a download address to the DownloadManager. */
@RunWith(RobolectricTestRunner.class)
public class FileExporterSaveTest {

    /**
     * Runs once before any test, so StubServer.url() already has a server behind it when bridge()
     * builds the page address.
     */
    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Walks children in index order and returns the first WebView at any depth, or null; a null
     * would make shadowOf fail in bridge().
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

    private XueJsCallNativeBridge bridge() {
        // The permission is granted before the activity starts, so the export path finds it
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver driver = new AppDriver();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        // The returned Activity is the one whose decor view is searched, so the WebView must be
        // attached within these 2000 ms.
        Activity page = driver.run(2000);
        return (XueJsCallNativeBridge) shadowOf(web(page.getWindow().getDecorView()))
                .getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    @Test
    public void theTextOfThePageIsSavedIntoDownloads() throws Exception {
        // The "content" kind carries the file's text inline in the JSON, next to the file name.
        bridge().exportFileToDocument("{\"type\":\"content\",\"fileName\":\"notes.txt\",\"content\":\"lesson 7 notes\"}");
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("文件保存成功："));
        // The saved path is recovered by cutting the fixed prefix off the toast, so the test
        // relies on the toast being that prefix followed by the file's full path.
        File saved = new File(toast.substring("文件保存成功：".length()));
        System.out.println("SAVED " + saved + " " + saved.exists());
        // Reading the bytes as UTF-8 checks that the file holds exactly the content string, with
        // nothing added.
        assertEquals("lesson 7 notes", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void anHttpAddressIsHandedToTheDownloadManager() {
        String url = StubServer.url() + "/files/doc.pdf";
        bridge().exportFileToDocument("{\"type\":\"url\",\"fileName\":\"doc.pdf\",\"url\":\"" + url + "\"}");
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request must be queued, and its URI must be the address passed in,
        // unchanged.
        assertEquals(1, shadowOf(dm).getRequestCount());
        assertEquals(url, shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
        assertEquals("开始下载，请在系统通知中查看结果", ShadowToast.getTextOfLatestToast());
    }
}
