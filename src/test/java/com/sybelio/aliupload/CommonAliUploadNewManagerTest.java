/*
 * Drives a real CommonWebViewActivity page whose JavaScript bridge asks for a video, hands the
 * recorder's result to the page's fragment by hand, and waits for the page's takeVideoCallBack
 * script. A stub server serves the page and exposes what was stored in each bucket, so the tests
 * compare the stored bytes with the file sent. The uploader's shared instance is cleared after
 * each test.
 */
package com.sybelio.aliupload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.library.takevideo.YQTakeVideoActivity;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.NumericAddressOnly;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

/** A page's recorded video goes to the page's bucket through the OSS SDK; a bucket the server refuses reaches the page as a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressOnly.class)
public class CommonAliUploadNewManagerTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    @After
    public void close() throws Exception {
        driver.close();
        // a new uploader per test: the shared one holds the listener, tokens and a handler on this test's looper
        java.lang.reflect.Field shared = CommonAliUploadNewManager.class.getDeclaredField("mAliInfoManager");
        shared.setAccessible(true);
        // Passing null as the target sets the static field itself.
        shared.set(null, null);
    }

    /**
     * Searches the view tree depth-first for the first WebView and returns null when there is
     * none.
     */
    private static WebView web(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = web(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }

    /** Asks the page's bridge for a video to upload to bucket, hands back file as recorded, and answers the page's callback. */
    private String recordAndUpload(String bucket, File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        Activity page = driver.run(2000);
        WebView web = web(page.getWindow().getDecorView());
        ((XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME))
                .takeVideo("{\"type\":\"RECORD\",\"bucket\":\"" + bucket + "\",\"bucketPath\":\"video\"}");
        // Runs the work the bridge posted, so the recorder's start has been recorded before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent recorder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(YQTakeVideoActivity.class.getName(), recorder.getComponent().getClassName());
        // the recorder's result, as the page's fragment receives it
        ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0).onActivityResult(3001, Activity.RESULT_OK,
                new Intent().putExtra("record_video_path", file.getAbsolutePath()).putExtra("record_video_duration", 5000L));
        String js = "";
        // Polls up to 120 rounds of 250 ms, about 30 s in all, until the page has been sent its
        // callback script.
        for (int i = 0; i < 120 && !js.contains("takeVideoCallBack"); i++) {
            driver.run(250);
            js = String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
        }
        return js;
    }

    @Test
    public void aRecordedVideoOverHalfAMegabyteLandsInTheBucketInParts() throws Exception {
        // 700 KB is over half a megabyte, the size the test name ties to an upload in parts; seed
        // 7 makes the bytes repeatable.
        byte[] video = new byte[700 * 1024];
        new Random(7).nextBytes(video);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "v.mp4");
        Files.write(file.toPath(), video);

        String js = recordAndUpload("homework", file);
        assertTrue(js, js.contains("\"code\":2"));
        // The callback's JSON escapes slashes, so the object key appears as \/video\/...mp4 after
        // the host and port.
        java.util.regex.Matcher key = java.util.regex.Pattern.compile("localhost:\\d+(\\\\/video\\\\/[^\"]+?\\.mp4)").matcher(js);
        assertTrue(js, key.find());
        // Unescapes the slashes and drops the leading one to get the key, then compares the stored
        // object with the file byte for byte.
        assertArrayEquals(video, StubServer.get("/__stub/oss?bucket=homework&key=" + key.group(1).replace("\\/", "/").substring(1)));
    }

    @Test
    public void aBucketTheServerRefusesReachesThePageAsAFailedUpload() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "w.mp4");
        Files.write(file.toPath(), new byte[1024]);

        String js = recordAndUpload("no-such-bucket", file);
        // The page gets code 3 together with the server's error text for the missing bucket.
        assertTrue(js, js.contains("\"code\":3") && js.contains("存储空间不存在"));
        // The stub lists nothing stored for that bucket.
        assertEquals("[]", new String(StubServer.get("/__stub/oss?bucket=no-such-bucket")));
    }
}
