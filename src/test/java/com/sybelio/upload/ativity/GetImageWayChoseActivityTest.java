/*
 * Drives the page's uploadImageCloud call end to end with AppDriver and the shared StubServer.
 * openChooser loads a page in CommonWebViewActivity, finds its WebView and calls the JavaScript
 * bridge with a bucket config name, then returns the activity that opens. One test cancels that
 * chooser. The other picks an album photo whose upload fails and hands the chooser's result back
 * to the page. The page's last evaluated JavaScript must then call uploadImageCloudCallBack with
 * an errorCode.
 */
package com.sybelio.upload.ativity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/** The page's uploadImageCloud: the take-or-choose screen (OSSUpLodActivity), the album, the upload, the answer. */
@RunWith(RobolectricTestRunner.class)
public class GetImageWayChoseActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    /**
     * Depth-first search of the view tree; it returns the first WebView found, or null if there is
     * none.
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

    private Activity openChooser(Activity[] page) {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage"));
        // page[0] keeps the web page's activity, so callers can still reach it once the chooser is
        // in front.
        page[0] = driver.run(2000);
        // The bridge object is read from the WebView's registered JavaScript interfaces under
        // JS_BRIDGE_NAME and called directly from Java.
        XueJsCallNativeBridge bridge = (XueJsCallNativeBridge) shadowOf(web(page[0].getWindow().getDecorView()))
                .getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
        // The second test expects the upload with this bucket name to fail and checks the error
        // code.
        bridge.uploadImageCloud("{\"bucketConfigName\":\"no-such-bucket\",\"directory\":\"photos\"}");
        return driver.run(300);
    }

    @Test
    public void cancelClosesTheChooser() {
        Activity chooser = openChooser(new Activity[1]);
        assertTrue(chooser instanceof OSSUpLodActivity);
        // The assertion message lists the visible texts if there are not exactly three.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().size() == 3);

        assertTrue(driver.click("btn_quit"));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void anAlbumPhotoTheUploadServerRefusesIsReportedToThePage() throws Exception {
        Activity[] page = new Activity[1];
        Activity chooser = openChooser(page);
        // The page's request that opened the chooser is kept, so the chooser's result can be
        // delivered to it below.
        ShadowActivity.IntentForResult toChooser = shadowOf(page[0]).getNextStartedActivityForResult();

        assertTrue(driver.click("btn_sele_picture_from_book"));
        // The chooser's request for an album photo; its intent is reused to deliver the picked
        // file.
        ShadowActivity.IntentForResult album = shadowOf(chooser).getNextStartedActivityForResult();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 120×80 JPEG, so the picked file can be decoded like a photo.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chooser).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Up to 30 rounds of 200 ms, about 6 s, for the upload to fail and the chooser to finish.
        for (int i = 0; i < 30 && !chooser.isFinishing(); i++) {
            driver.run(200);
        }
        assertTrue(chooser.isFinishing());
        // The chooser's result code and intent checked here are then handed unchanged to the page
        // below.
        assertEquals(25101, shadowOf(chooser).getResultCode());
        assertEquals(3, shadowOf(chooser).getResultIntent().getIntExtra("OSS_UPLOAD_ERROR_CODE", 0));

        // receiveResult delivers the chooser's result to the page's request, as a return from the
        // chooser would.
        shadowOf(page[0]).receiveResult(toChooser.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        driver.run(200);
        // The page's answer is read as the last JavaScript the WebView evaluated.
        String js = shadowOf(web(page[0].getWindow().getDecorView())).getLastEvaluatedJavascript();
        assertTrue(js, js.contains("uploadImageCloudCallBack") && js.contains("errorCode"));
    }
}
