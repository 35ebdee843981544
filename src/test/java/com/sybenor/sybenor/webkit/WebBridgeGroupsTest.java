/*
 * Drives one web container per test through the bridge object its WebView exposes under
 * CommonWebViewFragment.JS_BRIDGE_NAME, then checks the screens it starts, the fragments it stacks
 * and the JavaScript it evaluates back into the page. Every test starts with open(), which loads a
 * stub page and lets the driver settle for two seconds, and then takes the bridge from the visible
 * WebView. Started screens are read with nextStarted(), which drains the main looper first so
 * posted starts are counted. The scoring tests share the voice socket singleton and the shadow
 * microphone source, so they are reset after each test.
 */
package com.sybenor.sybenor.webkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.sybelio.library.engine.socket.VoiceSocketManager;
import com.sybelio.library.graffiti.CorrectDownloadActivity;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.devtools.Toasts;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.signin.SignInComponentActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The bridge groups a page reaches through window.external: route, memory, page queue, close, login, audio, canvas, live room. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeGroupsTest {

    @BeforeClass
    public static void server() {
        // Runs once, before any test, so that every StubServer.url() used below points at the stub
        // server.
        StubServer.use();
    }

    /**
     * JUnit makes a new instance for each test method, so each test gets its own driver.
     */
    private final AppDriver driver = new AppDriver();

    /**
     * VoiceSocketManager.INSTANCE and the shadow microphone source outlive a test, so both are
     * reset here; otherwise a listener or open socket from one scoring test would receive the next
     * test's traffic.
     */
    @After
    public void closeScoringSocket() {
        ShadowAudioRecord.clearSource();
        VoiceSocketManager.INSTANCE.setVoiceSocketLisenter(null);
        VoiceSocketManager.INSTANCE.disconnectServer();
    }

    /**
     * Starts a container on the stub user page and returns whatever activity is current after two
     * seconds of driving.
     */
    private Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        return driver.run(2000);
    }

    /**
     * Walks children from last to first and accepts only a shown WebView, so after pageQueueNew it
     * finds the top page's WebView rather than the hidden one beneath it.
     */
    private static WebView web(View v) {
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
     * The bridge is the object registered on the WebView under the page-facing name; calling its
     * methods here stands in for the page's window.external calls.
     */
    private static XueJsCallNativeBridge bridge(Activity a) {
        return (XueJsCallNativeBridge) shadowOf(web(a)).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    /**
     * Idles the main looper first because the bridge posts its starts; returns null when no
     * activity was started.
     */
    private static Intent nextStarted() {
        ShadowLooper.shadowMainLooper().idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void openRouteOpensTheRoutedScreenWithItsParameters() {
        Activity page = open();
        String url = StubServer.url() + "/views/m/protocol/privacy.vpage";
        // The target URL is encoded so that its own '?' and '&' stay inside the url parameter
        // instead of splitting the route's query string.
        bridge(page).openRoute("{\"uri\":\"yq_web?url=" + URLEncoder.encode(url, StandardCharsets.UTF_8) + "&title=Privacy\"}");
        Activity second = driver.run(2000);

        assertNotSame(page, second);
        assertTrue(second instanceof CommonWebViewActivity);
        assertEquals(url, second.getIntent().getStringExtra("load_url"));
        assertEquals("Privacy", second.getIntent().getStringExtra("load_title"));
    }

    @Test
    public void anUnknownRouteFromOpenRouteOpensNothing() {
        Activity page = open();
        bridge(page).openRoute("{\"uri\":\"no_such_route?x=1\"}");
        // Null here means the bridge started nothing, and the same activity is still current
        // afterwards.
        assertNull(nextStarted());
        assertSame(page, driver.run(500));
    }

    @Test
    public void whatOnePageSetsInMemoryTheNextPageGets() throws Exception {
        // The value is set through one container and read through a second, so memory is shared
        // across pages rather than kept per page.
        bridge(open()).memorySet("{\"lessonId\":42}");
        XueJsCallNativeBridge next = bridge(open());
        assertEquals(42, new JSONObject(next.memoryGet("{\"key\":\"lessonId\"}")).getInt("lessonId"));
    }

    @Test
    public void pageQueueNewStacksAPageAndPageQueueBackReturnsToTheFirst() {
        Activity page = open();
        WebView first = web(page);
        String url = StubServer.url() + "/views/m/protocol/privacy.vpage";
        // The name field labels the stacked page; the url is loaded in a new fragment inside the
        // same activity.
        bridge(page).pageQueueNew("{\"url\":\"" + url + "\",\"name\":\"second\"}");
        driver.run(1000);
        FragmentManager fm = ((FragmentActivity) page).getSupportFragmentManager();

        // Two back-stack entries means the new page sits on top of the first page inside one
        // activity, not in a new activity.
        assertEquals(2, fm.getBackStackEntryCount());
        WebView second = web(page);
        assertNotSame(first, second);
        assertTrue(shadowOf(second).getLastLoadedUrl().startsWith(url));

        // Step 1 pops one entry, which brings back the original WebView object, not a reload in a
        // new one.
        bridge(page).pageQueueBack("{\"step\":1}");
        driver.run(1000);
        assertEquals(1, fm.getBackStackEntryCount());
        assertSame(first, web(page));
        assertSame(page, driver.current());
    }

    @Test
    public void pageQueueBackLoadsItsUrlInThePageItReturnsTo() {
        Activity page = open();
        WebView first = web(page);
        bridge(page).pageQueueNew("{\"url\":\"" + StubServer.url() + "/views/m/protocol/privacy.vpage\",\"name\":\"second\"}");
        driver.run(1000);
        String url = StubServer.url() + "/files/sample.txt";
        // With a url given, the page that is returned to loads it; the test checks the first
        // WebView's last load starts with that url.
        bridge(page).pageQueueBack("{\"step\":1,\"url\":\"" + url + "\"}");
        driver.run(1000);
        assertSame(first, web(page));
        assertTrue(shadowOf(first).getLastLoadedUrl().startsWith(url));
    }

    @Test
    public void disMissViewOnTheLastPageClosesTheContainer() {
        Activity page = open();
        // With only one page in the queue, closing the view finishes the whole activity.
        bridge(page).disMissView();
        driver.run(200);
        assertTrue(page.isFinishing());
    }

    @Test
    public void redirectLoginOpensSignIn() {
        bridge(open()).redirectLogin("{}");
        Intent started = nextStarted();
        assertEquals(SignInComponentActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void playAudioAnswersThePageWithTheAudioProgress() {
        driver.signInWithPassword("13800000001", "pass1234");
        Activity page = open();
        String url = StubServer.url() + "/files/sample.txt";
        // The shadow player reports a 2000 ms duration for any source, so the text file can stand
        // in as playable audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        bridge(page).playAudio(url);
        driver.run(1000);
        String js = shadowOf(web(page)).getLastEvaluatedJavascript();
        // Passing js as the message shows the last evaluated script when the check fails.
        assertTrue(js, js.contains("vox.task.playAudioProgress(") && js.contains("sample.txt"));
    }

    @Test
    public void takeCanvasPanelOpensTheCanvasWithASavePath() throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        bridge(open()).takeCanvasPanel("{\"url\":\"https://img.example/a.png\"}");
        Intent started = nextStarted();
        assertEquals(CorrectDownloadActivity.class.getName(), started.getComponent().getClassName());
        JSONObject params = new JSONObject(started.getStringExtra("params"));
        assertEquals("https://img.example/a.png", params.getString("url"));
        assertTrue(params.has("savePath"));
    }

    @Test
    public void aRecordingWithoutItsUploadBucketIsRefusedToThePage() {
        driver.signInWithPassword("13800000001", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Activity page = open();
        // The engine is simple and no upload bucket is given, so the page must get an error
        // callback instead of a score.
        bridge(page).oralStartRecord("{\"id\":\"r1\",\"voiceEngine\":\"simple\"}");
        driver.run(1000);
        String js = shadowOf(web(page)).getLastEvaluatedJavascript();
        // The result JSON goes to the page as a quoted string, so its quotes reach the script
        // escaped, as a backslash and a quote; the Java literals match that form.
        assertTrue(js, js.contains("vox.task.onScoreComplete(") && js.contains("\\\"errCode\\\":\\\"-202\\\"")
                && js.contains("\\\"id\\\":\\\"r1\\\""));
    }

    /** A microphone at 16 kHz, about as fast as real time, that hears a 200 Hz tone for 0.8 s, then silence. */
    private static final class Speaker implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Counts bytes handed out, not samples; volatile because the recording thread writes it
         * while the test thread polls it.
         */
        volatile int heard;

        @Override
        public int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
            // Writes 16-bit samples low byte first, two bytes at a time; the i + 1 < size bound
            // leaves a trailing odd byte unwritten.
            for (int i = 0; i + 1 < size; i += 2, heard += 2) {
                // One sample spans two bytes, so the phase advances PI/40 per sample: 80 samples
                // per cycle, 16000 / 80 = 200 Hz; 25600 bytes are 12800 samples, 0.8 s at 16 kHz.
                short sample = heard < 25600 ? (short) (8000 * Math.sin(heard * Math.PI / 80)) : 0;
                buffer[offset + i] = (byte) sample;
                buffer[offset + i + 1] = (byte) (sample >> 8);
            }
            try {
                // At 16 kHz and two bytes a sample the source yields 32000 bytes a second, 32 per
                // millisecond, so size / 32 ms keeps reads close to real time.
                Thread.sleep(size / 32);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return size;
        }
    }

    /** Records for two seconds from the page with this engine and returns what the page is told. */
    private String scoreFromThePage(String engine) {
        driver.signInWithPassword("13800000001", "pass1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Speaker speaker = new Speaker();
        ShadowAudioRecord.setSource(speaker);
        Activity page = open();
        bridge(page).oralStartRecord("{\"id\":\"r2\",\"voiceText\":\"good morning\",\"voiceEngine\":\"" + engine + "\"}");
        // 64000 bytes are two seconds of audio; the 200 rounds of 100 ms cap the wait at 20 s if
        // the recorder never reads.
        for (int i = 0; i < 200 && speaker.heard < 64000; i++) {
            driver.run(100);
        }
        // Stopping only after two seconds makes sure the tone and part of the silence have been
        // recorded and sent for scoring.
        bridge(page).oralStopRecord("{}");
        String js = "";
        // Polls up to 40 times at 250 ms, ten seconds, until the score callback appears; it
        // returns whatever script was last evaluated, so a timeout shows up in the caller's
        // assertion message.
        for (int i = 0; i < 40 && !js.contains("vox.task.onScoreComplete("); i++) {
            driver.run(250);
            js = String.valueOf(shadowOf(web(page)).getLastEvaluatedJavascript());
        }
        return js;
    }

    @Test
    public void aRecordingIsScoredByTheDefaultEngineOverTheScoringSocket() {
        // An empty engine name takes the default path, which the test name says goes over the
        // scoring socket.
        String js = scoreFromThePage("");
        assertTrue(js, js.contains("\\\"success\\\":true") && js.contains("\\\"score\\\":"));
    }

    @Test
    public void aRecordingIsScoredOverHttpByTheServerEngine() {
        String js = scoreFromThePage("server");
        assertTrue(js, js.contains("\\\"success\\\":true") && js.contains("\\\"score\\\":"));
    }

    /**
     * WeChat as its SDK takes it: installed, signed with the certificate the SDK checks WeChat against, and naming
     * its payment activity.
     */
    private static void installWeChat() throws Exception {
        String sdk;
        // ISO_8859_1 maps each byte to exactly one char, so the regex can scan the class file's
        // bytes as text without any being altered.
        try (InputStream in = WebBridgeGroupsTest.class.getResourceAsStream("/com/tencent/mm/opensdk/openapi/WXApiImplComm.class")) {
            sdk = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // Takes the first run of lowercase hex digits after the fixed prefix and uses it unchanged
        // as the installed package's signature.
        Matcher certificate = Pattern.compile("308202[0-9a-f]+").matcher(sdk);
        assertTrue(certificate.find());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(certificate.group())};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        weChat.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data entry to find the payment activity; the test later expects
        // the payment intent to name that class.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    @Test
    public void aCoursePaidByWeChatHandsTheServersPreOrderToWeChat() throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        installWeChat();
        Activity page = open();
        // The second argument names the page callback; the dialog opens first and payment starts
        // only after the user picks a method and confirms.
        bridge(page).coursePay("{\"payOrderId\":\"po-1\",\"price\":\"99.50\"}", "payDone");
        driver.run(500);
        driver.click("pay_dialog_wechatpay_layout");
        driver.click("pay_dialog_confirm_btn");
        Intent toWeChat = null;
        // Waits up to 40 × 50 ms in real time, draining the main looper each round, because the
        // pre-order request answers asynchronously before the payment intent is started.
        for (int i = 0; i < 40 && toWeChat == null; i++) {
            Thread.sleep(50);
            toWeChat = nextStarted();
        }
        // On failure the message shows every toast, which tells why payment never reached the
        // payment screen.
        assertNotNull(Toasts.texts().toString(), toWeChat);
        assertEquals("com.tencent.mm.PayEntry", toWeChat.getComponent().getClassName());
        // The test expects the pre-order id the stub server returns for order po-1 to travel
        // unchanged in the payment request extra.
        assertEquals("wx-po-1", toWeChat.getStringExtra("_wxapi_payreq_prepayid"));
    }

    @Test
    public void goHomeOpensTheMainScreen() {
        bridge(open()).goHome("{}");
        // The bridge starts the main screen directly; nothing else needs driving.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void openBrowserHandsTheAddressToTheBrowser() {
        bridge(open()).openBrowser("https://learn.example/l/1");
        Intent started = nextStarted();
        // The address is handed to the system as a plain view intent, not opened in the app's
        // container.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://learn.example/l/1", started.getDataString());
    }

    @Test
    public void openLiveStreamFetchesTheRoomPluginWhichTheHostSignatureCheckRefuses() {
        driver.signInWithPassword("13800000001", "pass1234");
        bridge(open()).openLiveStream("{\"product_line\":\"bc\",\"play_mode\":1,\"data\":{\"liveId\":\"L1\"}}");
        driver.run(2000);
        // Success is a toast: the plugin is fetched, and installing it fails.
        assertTrue(Toasts.texts().toString(), Toasts.texts().contains("安装插件失败"));
    }
}
