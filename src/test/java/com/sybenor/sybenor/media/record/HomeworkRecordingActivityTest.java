/*
 * Drives the voice-homework recording screen end to end. Each test opens the screen either
 * directly with intent extras or through a web page's JavaScript bridge. It then taps the screen
 * through AppDriver and checks what is shown, the status held by the RecordResource singleton, the
 * uploaded bytes or the JavaScript sent back to the page. A test that records must call
 * microphone() before opening the screen, because microphone() grants the audio permission and
 * installs the sample source the recorder reads. Recording, uploading and finishing happen over
 * time, so these tests poll in bounded loops.
 */
package com.sybenor.sybenor.media.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.sybelio.library.audioplayer1.AudioPlayManager;
import com.sybelio.library.recordengine.record.RecordAsyncTask;
import com.sybelio.library.recordengine.record.RecordResource;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.takeimage.UploadSuccessMessageData;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Voice homework: the record button, its permission guide, and the recording encoded to MP3 and submitted. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkRecordingActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();
    private final List<UploadSuccessMessageData> uploaded = new ArrayList<>();
    private final EventCenterManager.OnHandleEventListener listener =
            message -> uploaded.add((UploadSuccessMessageData) message.mObject);

    @After
    public void tearDown() {
        // EventCenterManager is reached statically and outlives this test instance, so the
        // listener must be removed or later events would still land in this instance's list.
        EventCenterManager.deleteEventListener(5001, listener);
        // RecordResource comes from getInstance(), so without a reset a recording status from one
        // test would carry into the next, and two tests assert that the status is Null.
        RecordResource.getInstance().reset();
        // Clears the sample source microphone() installed, so a later test that skips
        // microphone(), such as the denied-permission one, does not inherit it.
        ShadowAudioRecord.clearSource();
        driver.close();
    }

    private void open() {
        driver.start(new Intent(RuntimeEnvironment.getApplication(), HomeworkRecordingActivity.class)
                .putExtra("upload_request_parameter", "{\"homeworkId\":\"hw7\"}")
                .putExtra("audio_size_min", 1000L)
                .putExtra("audio_size_max", 2000L)
                .putExtra("record_id", "rec-1")
                .putExtra("audio_activity", "reading"));
        driver.run(200);
    }

    /** The microphone delivers its samples in real time (16 kHz). */
    private static void microphone() {
        // With RECORD_AUDIO granted, the record button starts recording instead of showing the
        // permission guide that the last test expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Paces reads at 16 samples per millisecond, so a read of 1600 shorts sleeps
                    // 100 ms; integer division makes reads under 16 samples return at once.
                    Thread.sleep(size / 16);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag so the reading thread can still see that it was
                    // interrupted.
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
    }

    /** A finger records until the recorder stops itself at the 2 s limit (the finished recording can be played). */
    private void recordToTheLimit() throws InterruptedException {
        assertTrue(driver.tap("student_record_play_btn"));
        String playTip = driver.current().getString(com.sybenor.sybenor.R.string.student_start_play_tip);
        // Waits at most 50 rounds, about 5 s of real time, for the play tip that appears once the
        // recorder has stopped. It sleeps because the fake microphone paces itself in real time,
        // and it calls driver.run so the screen can update. If the tip never shows, the method
        // returns anyway and the caller's next step fails.
        for (int i = 0; i < 50 && !driver.visibleTexts().contains(playTip); i++) {
            Thread.sleep(100);
            driver.run(100);
        }
    }

    /** Records to the limit, then a finger submits it. */
    private void recordToTheLimitAndSubmit() throws InterruptedException {
        recordToTheLimit();
        assertTrue(driver.tap("student_ok_record_upload_btn"));
    }

    @Test
    public void aRecordingStopsAtItsLimitIsEncodedToMp3AndSubmitted() throws Exception {
        EventCenterManager.addEventListener(5001, listener);
        microphone();
        open();
        recordToTheLimitAndSubmit();
        // The upload completes only after the driver has run; up to 40 rounds of 200 ms give it 8
        // s of driver time.
        for (int i = 0; i < 40 && uploaded.isEmpty(); i++) {
            driver.run(200);
        }
        assertEquals(1, uploaded.size());
        String json = uploaded.get(0).getJsonData();
        // The character class [^"]+ stops at the closing quote of the JSON value, so group() is
        // the server path alone.
        java.util.regex.Matcher url = java.util.regex.Pattern.compile("/files/up/[^\"]+").matcher(json);
        assertTrue(json, url.find());
        byte[] mp3 = StubServer.get(url.group());
        // an MPEG audio frame header: 11 sync bits, MPEG-2 (16 kHz) layer III
        assertEquals(0xFF, mp3[0] & 0xFF);
        // The mask & 0xFE drops the protection bit, so the check passes with or without a CRC. The
        // remaining 1111 0010 holds the last three sync bits, version bits 10 and layer bits 01.
        assertEquals(0xF2, mp3[1] & 0xFE);
    }

    private static WebView web(View v) {
        // Searches children before the view itself and returns the first WebView in child order,
        // or null if there is none. The instanceof test in the loop condition guards the cast, so
        // a plain View skips the loop.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = web(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return v instanceof WebView ? (WebView) v : null;
    }

    @Test
    public void aPagesVoicePanelRecordsUploadsAnswersThePageAndCloses() throws Exception {
        microphone();
        driver.start(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage"));
        // The bridge object is taken from the WebView's registered JavaScript interfaces and
        // called directly, as the page's script would call it. The payload's parameter field is
        // itself a JSON string, hence the doubled escaping.
        WebView web = web(driver.run(2000).getWindow().getDecorView());
        ((XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME)).showVoicePanel(
                "{\"recordId\":\"rec-2\",\"recordMinSize\":1000,\"recordMaxSize\":2000,\"parameter\":\"{\\\"homeworkId\\\":\\\"hw7\\\"}\"}");
        Activity screen = driver.run(200);
        assertTrue(String.valueOf(screen), screen instanceof HomeworkRecordingActivity);
        recordToTheLimitAndSubmit();
        // The screen finishes only after its upload has answered the page, so the loop polls
        // isFinishing for up to 40 rounds of 200 ms.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            driver.run(200);
        }

        assertTrue(screen.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        String js = shadowOf(web).getLastEvaluatedJavascript();
        // The path appears as \/files\/up\/ because the JSON handed to the page escapes its
        // slashes; the Java literal doubles each backslash.
        assertTrue(js, js.contains("vox.task.uploadVoiceCallback(") && js.contains("\\/files\\/up\\/"));
    }

    @Test
    public void submittingWithNoRecordingSaysSoAndUploadsNothing() {
        EventCenterManager.addEventListener(5001, listener);
        open();
        View submit = driver.current().findViewById(com.sybenor.sybenor.R.id.student_ok_record_upload_btn);
        // Nothing is recorded and no microphone() call is made; performClick presses submit
        // directly on the view found by id.
        submit.performClick();
        // Waiting 500 ms gives any upload time to post before uploaded is checked as empty.
        driver.run(500);

        assertEquals(driver.current().getString(com.sybenor.sybenor.R.string.student_no_record_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(uploaded.isEmpty());
    }

    /** A finger on 重新录制 asks 确定重新录制吗？; 确定 drops the recording and the button records again. */
    @Test
    public void aFingerOnRecordAgainAsksThenStartsOver() throws Exception {
        microphone();
        open();
        recordToTheLimit();
        assertTrue(driver.tap("student_restart_record_upload_btn"));
        assertTrue(driver.visibleTexts().contains(driver.current().getString(com.sybenor.sybenor.R.string.student_restart_record_tip)));
        assertTrue(driver.tap("custom_alert_dialog_positive_button"));
        assertEquals(RecordAsyncTask.RecordStatus.Null, RecordResource.getInstance().getRecordStatus());
        assertTrue(driver.visibleTexts().contains(driver.current().getString(com.sybenor.sybenor.R.string.student_start_record_tips)));
    }

    @Test
    public void withoutTheMicrophonePermissionTheGuideShowsFirst() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        open();
        assertTrue(driver.tap("student_record_play_btn"));

        assertTrue(driver.visibleTexts().contains(driver.current().getString(com.sybenor.sybenor.R.string.permission_guide_tip_mic)));
        assertEquals(RecordAsyncTask.RecordStatus.Null, RecordResource.getInstance().getRecordStatus());
    }
}
