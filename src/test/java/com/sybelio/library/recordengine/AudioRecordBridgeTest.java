/*
 * Calls the page's JavaScript interface directly to start and stop recordings, and reads the last
 * JavaScript evaluated in the WebView to see what the page was told. open grants the record
 * permission, loads the page and stores the WebView for lastJs. The tests cover the server engine,
 * a second start while a recording is running, a short recording, unreadable and badly typed start
 * arguments, the simple engine, and offline scoring fed by a ShadowAudioRecord source that writes
 * a square wave.
 */
package com.sybelio.library.recordengine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

/** The page records through window.external: the engine is chosen from voiceEngine and the result (also the offline engine's, while recording) reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordBridgeTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();
    private WebView web;

    private XueJsCallNativeBridge open() {
        // Granted up front, so every test records with the permission in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        Activity a = driver.run(2000);
        web = find(a.getWindow().getDecorView());
        return (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

    /**
     * Depth-first search that returns the first WebView found, or null.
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

    private String lastJs() {
        return String.valueOf(shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void serverEngineStartsAndATooShortRecordingIsReportedToThePage() {
        XueJsCallNativeBridge bridge = open();
        // voiceEngine server selects the Self record type, as the check on sRecordType shows.
        bridge.oralStartRecord("{\"id\":\"r1\",\"voiceText\":\"good morning\",\"voiceEngine\":\"server\"}");
        driver.run(300);
        assertEquals("Self", AudioRecordManager.sRecordType);
        assertTrue(lastJs(), lastJs().contains("onScoreRecordProgress") && lastJs().contains("begin"));

        // A second start while r1 is still recording is answered with code 33010 instead of a new
        // begin.
        bridge.oralStartRecord("{\"id\":\"r2\",\"voiceText\":\"good morning\",\"voiceEngine\":\"server\"}");
        driver.run(100);
        assertTrue(lastJs(), lastJs().contains("33010"));

        // Stopping r1 after about 400 ms of driving gives onScoreComplete with -104, the short
        // recording in the test's name.
        bridge.oralStopRecord("{\"id\":\"r1\"}");
        driver.run(1000);
        assertTrue(lastJs(), lastJs().contains("onScoreComplete") && lastJs().contains("-104"));
    }

    @Test
    public void aStartThatCannotBeReadIsReportedToThePage() {
        XueJsCallNativeBridge bridge = open();
        // The JSON is cut off and cannot be parsed, and the page gets onScoreComplete with false.
        bridge.oralStartRecord("{\"id\":\"r5\",");
        driver.run(100);
        assertTrue(lastJs(), lastJs().contains("onScoreComplete") && lastJs().contains("false"));

        // The JSON is valid, but vadTimeOutMs is not a number, so the start is refused with code
        // 33009.
        bridge.oralStartRecord("{\"id\":\"r6\",\"voiceText\":\"good morning\",\"voiceEngine\":\"server\",\"vadTimeOutMs\":\"soon\"}");
        driver.run(100);
        assertTrue(lastJs(), lastJs().contains("onScoreComplete") && lastJs().contains("33009"));
    }

    @Test
    public void simpleEngineWithoutBucketRefusesToRecord() {
        XueJsCallNativeBridge bridge = open();
        // An empty voiceText with the simple engine: the type switches to Simple even though
        // recording is then refused with -202.
        bridge.oralStartRecord("{\"id\":\"r3\",\"voiceText\":\"\",\"voiceEngine\":\"simple\"}");
        driver.run(500);
        assertEquals("Simple", AudioRecordManager.sRecordType);
        assertTrue(lastJs(), lastJs().contains("-202"));
    }

    @Test
    public void offlineScoringSendsItsResultsToThePageWhileRecording() throws Exception {
        // the microphone hears a loud square wave, in real time (16 kHz mono 16-bit)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Only odd bytes, the high bytes of the little-endian 16-bit samples, are set:
                // 0x20 for 20 samples, then 0xE0 for 20, a period of 40 samples, or 400 Hz at 16
                // kHz.
                for (int i = 1; i < size; i += 2) {
                    data[offset + i] = (byte) (i % 80 < 40 ? 0x20 : 0xE0);
                }
                try {
                    // Sleeping size/32 ms keeps the source in real time: 16000 two-byte samples a
                    // second are 32 bytes per ms, so 3200 bytes sleep 100 ms.
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        try {
            XueJsCallNativeBridge bridge = open();
            bridge.oralStartRecord("{\"id\":\"r4\",\"voiceText\":\"good morning\",\"voiceEngine\":\"server\",\"voiceType\":\"english\","
                    + "\"useOffline\":true,\"realTimeOfflineResult\":true}");
            // Sleeps so real time passes for the audio source and runs the driver so posted
            // results reach the WebView, for up to 40 rounds.
            for (int i = 0; i < 40 && !lastJs().contains("intermediate"); i++) {
                Thread.sleep(100);
                driver.run(100);
            }
            String js = lastJs();
            assertTrue(js, js.contains("intermediate"));
            // onScoreComplete(" is 17 characters long, so adding 16 keeps its opening quote;
            // wrapping the argument in [ ] lets JSONArray unescape the JavaScript string, which is
            // then parsed as JSON.
            String argument = js.substring(js.indexOf("onScoreComplete(\"") + 16, js.lastIndexOf(")}"));
            JSONObject result = new JSONObject(new JSONArray("[" + argument + "]").getString(0)).getJSONObject("result");
            assertEquals(0, result.getInt("Error_Code"));
            // The two words of "good morning" are expected in the result.
            assertEquals(2, result.getInt("words"));
            assertTrue(js, result.getInt("voiced") > 0 && result.getInt("score") > 0);
            bridge.oralStopRecord("{\"id\":\"r4\"}");
            driver.run(500);
        } finally {
            // The source is static in ShadowAudioRecord, so it is cleared even when an assertion
            // fails, to keep it out of other tests.
            ShadowAudioRecord.clearSource();
        }
    }
}
