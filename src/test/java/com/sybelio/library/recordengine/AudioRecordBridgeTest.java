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

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page records through window.external: the engine is chosen from voiceEngine and the result reaches the page. */
@RunWith(RobolectricTestRunner.class)
public class AudioRecordBridgeTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();
    private WebView web;

    private XueJsCallNativeBridge open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class);
        intent.putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage");
        driver.start(intent);
        Activity a = driver.run(2000);
        web = find(a.getWindow().getDecorView());
        return (XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME);
    }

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
        bridge.oralStartRecord("{\"id\":\"r1\",\"voiceText\":\"good morning\",\"voiceEngine\":\"server\"}");
        driver.run(300);
        assertEquals("Self", AudioRecordManager.sRecordType);
        assertTrue(lastJs(), lastJs().contains("onScoreRecordProgress") && lastJs().contains("begin"));

        bridge.oralStartRecord("{\"id\":\"r2\",\"voiceText\":\"good morning\",\"voiceEngine\":\"server\"}");
        driver.run(100);
        assertTrue(lastJs(), lastJs().contains("33010"));

        bridge.oralStopRecord("{\"id\":\"r1\"}");
        driver.run(1000);
        assertTrue(lastJs(), lastJs().contains("onScoreComplete") && lastJs().contains("-104"));
    }

    @Test
    public void simpleEngineWithoutBucketRefusesToRecord() {
        XueJsCallNativeBridge bridge = open();
        bridge.oralStartRecord("{\"id\":\"r3\",\"voiceText\":\"\",\"voiceEngine\":\"simple\"}");
        driver.run(500);
        assertEquals("Simple", AudioRecordManager.sRecordType);
        assertTrue(lastJs(), lastJs().contains("-202"));
    }
}
