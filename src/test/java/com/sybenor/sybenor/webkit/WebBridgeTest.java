/*
 * Checks single bridge calls from a page in a web container, and the answers that come back to it
 * as return values, started screens, toasts or evaluated JavaScript. open() starts the container
 * on a stub page, optionally with page parameters under key_params, and settles for two seconds;
 * bridge() then takes the object the WebView exposes to the page. Toasts are read through the
 * latest shadow toast's first text view. Some results arrive asynchronously, through the app's
 * event center or posted calls, so those tests drive the looper before checking.
 */
package com.sybenor.sybenor.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.photo.PhotoViewerActivity;
import com.sybenor.sybenor.takeimage.HomeWorkTakeImageActivity;
import com.sybenor.sybenor.takeimage.UploadSuccessMessageData;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The page's calls through window.external reach the container's handlers, and native answers the page. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();

    /**
     * Page parameters travel as a raw JSON string in key_params; null leaves the extra unset.
     */
    private Activity open(String keyParams) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        if (keyParams != null) {
            intent.putExtra("key_params", keyParams);
        }
        driver.start(intent);
        return driver.run(2000);
    }

    /**
     * Returns the first WebView in depth-first order, with no visibility check, which is enough
     * while only one page exists.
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

    private static WebView web(Activity a) {
        return web(a.getWindow().getDecorView());
    }

    /**
     * Returns null when no toast was shown or its view holds no text view.
     */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null ? null : first(toast.getView());
        return text == null ? null : text.getText().toString();
    }

    /**
     * Depth-first search for the first TextView.
     */
    private static TextView first(View v) {
        if (v instanceof TextView) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = first(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    private static XueJsCallNativeBridge bridge(Activity a) {
        return (XueJsCallNativeBridge) shadowOf(web(a)).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    @Test
    public void openSecondWebviewOpensTheUrlInANewContainerOverThePage() {
        Activity first = open(null);
        String url = StubServer.url() + "/views/m/protocol/privacy.vpage";
        // initParams is itself a JSON string nested inside the request, so it reaches the new
        // container's key_params as text, unparsed.
        bridge(first).openSecondWebview("{\"url\":\"" + url + "\",\"initParams\":\"{\\\"lessonId\\\":7}\"}");
        Activity second = driver.run(2000);

        assertNotSame(first, second);
        assertTrue(second instanceof CommonWebViewActivity);
        assertEquals(url, second.getIntent().getStringExtra("load_url"));
        assertEquals("{\"lessonId\":7}", second.getIntent().getStringExtra("key_params"));
        // The default keeps the calling container open underneath the new one.
        assertFalse(first.isFinishing());
        assertTrue(shadowOf(web(second)).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void openSecondWebviewWithPageViewableFalseReplacesThePage() {
        Activity first = open(null);
        // page_viewable false makes the new container replace the caller, which then finishes.
        bridge(first).openSecondWebview("{\"url\":\"" + StubServer.url() + "/views/x\",\"page_viewable\":false}");
        Activity second = driver.run(2000);

        assertNotSame(first, second);
        assertTrue(first.isFinishing());
    }

    @Test
    public void openSecondWebviewWithBadJsonOpensNothing() {
        Activity first = open(null);
        // Malformed JSON is dropped: nothing starts and the caller stays current and open.
        bridge(first).openSecondWebview("{url:");
        assertSame(first, driver.run(1000));
        assertFalse(first.isFinishing());
    }

    @Test
    public void getInitParamsAnswersThePageParamsWithTheClientFields() throws Exception {
        Activity page = open("{\"lessonId\":42}");
        // The answer merges the page's own parameters with client fields such as client_type and
        // system_type.
        JSONObject params = new JSONObject(bridge(page).getInitParams());

        assertEquals(42, params.getInt("lessonId"));
        assertEquals("mobile", params.getString("client_type"));
        assertEquals("android", params.getString("system_type"));
    }

    @Test
    public void getAppIsLoginAnswersFalseBeforeSignIn() {
        // The answer is the string "false", not a boolean, since it is handed to JavaScript as
        // text.
        assertEquals("false", bridge(open(null)).getAppIsLogin());
    }

    @Test
    public void getAppIsLoginAnswersTrueAfterSignIn() {
        driver.signInWithPassword("13800000001", "pass1234");
        assertEquals("true", bridge(open(null)).getAppIsLogin());
    }

    @Test
    public void aRegisteredCallbackIsCalledOnRefreshUntilUnregistered() {
        Activity page = open(null);
        XueJsCallNativeBridge bridge = bridge(page);
        // Registers onRefresh as the page function to call for refreshData events;
        // changeSegmentSuccess triggers that event.
        bridge.registerCallBackFunction("{\"type\":\"refreshData\",\"name\":\"onRefresh\"}");
        bridge.changeSegmentSuccess("{}");
        driver.run(200);
        // The call is wrapped in a typeof check, so a page without the function raises no script
        // error; the argument is an empty string.
        assertEquals("if (typeof onRefresh!=\"undefined\"){onRefresh(\"\")}", shadowOf(web(page)).getLastEvaluatedJavascript());

        bridge.unregisterCallBackFunction("{\"type\":\"refreshData\",\"name\":\"onRefresh\"}");
        bridge.changeSegmentSuccess("{}");
        driver.run(200);
        // After unregistering, the next refresh evaluates nothing that names onRefresh.
        assertFalse(shadowOf(web(page)).getLastEvaluatedJavascript().contains("onRefresh"));
    }

    @Test
    public void pageQueueQuitClosesTheContainer() {
        Activity page = open(null);
        // Quitting the queue finishes the container activity.
        bridge(page).pageQueueQuit();
        driver.run(200);
        assertTrue(page.isFinishing());
    }

    @Test
    public void anUploadedPhotoReachesThePageThroughUploadPhotoCallback() {
        Activity page = open(null);
        UploadSuccessMessageData data = new UploadSuccessMessageData();
        data.setResourceId(UploadSuccessMessageData.TYPE_IMAGE);
        data.setJsonData("{\"fileUrl\":\"a.png\"}");
        // Event 5001 carrying an image result is sent asynchronously; the container turns it into
        // uploadPhotoCallback with the JSON passed as an escaped string.
        EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage<>(5001, data));
        driver.run(200);

        assertTrue(shadowOf(web(page)).getLastEvaluatedJavascript(),
                shadowOf(web(page)).getLastEvaluatedJavascript().contains("vox.task.uploadPhotoCallback(\"{\\\"fileUrl\\\":\\\"a.png\\\"}\")"));
    }

    @Test
    public void localStorageKeepsWhatThePageSetAndAnswersItBack() {
        XueJsCallNativeBridge bridge = bridge(open(null));
        // Values are stored by category and key, and read back through the same pair.
        bridge.localStorageSet("{\"category\":\"lesson\",\"key\":\"score\",\"value\":\"93\"}");
        String answer = bridge.localStorageGet("{\"category\":\"lesson\",\"key\":\"score\"}");
        assertTrue(answer, answer.contains("93"));
    }

    @Test
    public void showPhotoBrowserOpensThePhotoViewer() {
        bridge(open(null)).showPhotoBrowser("{\"url\":\"https://img.example/a.png\",\"title\":\"Homework\"}");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://img.example/a.png", started.getStringExtra("url"));
        assertEquals("Homework", started.getStringExtra("title"));
    }

    @Test
    public void showTakePhotoOpensTheHomeworkCameraWithTheUploadRequest() {
        bridge(open(null)).showTakePhoto("{\"url\":\"https://api.example/upload\",\"parameter\":\"{}\",\"maxPic\":2,\"id\":\"p1\"}");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HomeWorkTakeImageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://api.example/upload", started.getStringExtra("upload_request_url"));
        assertEquals(2, started.getIntExtra("image_max_count", 0));
    }

    @Test
    public void aMiniProgramShareWhoseImageIsAPlainDataUriSaysItFailed() {
        // A data URI that is not base64 image data cannot become the share thumbnail, so the share
        // ends with a failure toast.
        bridge(open(null)).shareMiniProgram("{\"userName\":\"gh_1\",\"title\":\"Lesson\",\"hdImageData\":\"data:image/svg+xml,%3Csvg%2F%3E\"}");
        driver.run(500);
        assertEquals("分享失败", toastText());
    }

    @Test
    public void anUnknownRouteFromThePageOpensNothingAndSaysSo() {
        driver.signInWithPassword("13800000001", "pass1234");
        Activity page = open(null);
        // An unknown host in the app's scheme starts nothing; the page stays current and the user
        // sees an incompatibility toast.
        bridge(page).innerJump("{\"url\":\"ddcode://nosuchhost/lesson\"}");
        assertSame(page, driver.run(1000));
        assertEquals("此操作不兼容，请下载最新App！", toastText());
    }
}
