/*
 * Follows a page's video request through TakeVideoBridge. The JSON request chooses the activity to
 * launch and its limits, and onActivityResult turns the recorder's result into a local-video bean
 * for the callback. Each recorder test opens YQTakeVideoActivity from the intent the bridge
 * started, so the limits arrive as extras. Those tests then advance the main looper's clock and
 * read the length handed to the preview.
 */
package com.sybelio.library.takevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean;
import com.sybelio.library.takevideo.bridge.TakeVideoBridge;
import com.sybelio.utils.ContextProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** A page asks for a video through the bridge; a take reaches the preview with its length, and the recorder's result comes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TakeVideoBridgeTest {

    @Test
    public void recordStartsRecorderAndLocalResultComesBackWithoutUpload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VideoLocalCallBackBean> got = new ArrayList<>();
        // The callback receives a local bean and an upload value; only the local one is collected.
        TakeVideoBridge bridge = new TakeVideoBridge(activity, null, (local, upload) -> got.add(local));

        bridge.takeVideo("{\"type\":\"RECORD\",\"maxTime\":60,\"maxSize\":20,\"needUpload\":false}");

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(YQTakeVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        // RECORD requests use request code 3001, and maxTime and maxSize travel unchanged as the
        // duration and size extras.
        assertEquals(3001, started.requestCode);
        assertEquals(60L, started.intent.getLongExtra("record_video_maxduration", 0));
        assertEquals(20L, started.intent.getLongExtra("record_video_maxsize", 0));

        Intent result = new Intent().putExtra("record_video_path", "/sdcard/v.mp4")
                .putExtra("record_video_duration", 12L);
        // A cancelled result with the same request code delivers nothing; only RESULT_OK reaches
        // the callback.
        bridge.onActivityResult(3001, Activity.RESULT_CANCELED, result);
        assertEquals(0, got.size());
        bridge.onActivityResult(3001, Activity.RESULT_OK, result);
        assertEquals(1, got.size());
        assertEquals("/sdcard/v.mp4", got.get(0).getPath());
        // No cover extra is sent, so the cover comes back as an empty string, while the duration
        // is copied from the extra.
        assertEquals("", got.get(0).getConver());
        assertEquals(12L, got.get(0).getDuration());
    }

    /** Opens the recorder as a page's RECORD request does, with camera and microphone granted, and starts a take. */
    private static YQTakeVideoActivity startTake(int maxTime) {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        // Camera and microphone are granted up front so the recorder can start a take without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShadowChoreographer.setPaused(true); // the record button's animation keeps to the clock
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // A null callback is enough here, as only the launched intent is used.
        new TakeVideoBridge(page, null, null).takeVideo("{\"type\":\"RECORD\",\"maxTime\":" + maxTime + ",\"maxSize\":20}");
        YQTakeVideoActivity recorder = Robolectric.buildActivity(YQTakeVideoActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent).setup().get();
        ViewGroup preview = recorder.findViewById(R.id.preViewGroup);
        // The last child of the preview group is the SurfaceView. surfaceCreated is called with
        // its holder, as the system would once the surface exists, before the take starts.
        recorder.surfaceCreated(((SurfaceView) preview.getChildAt(preview.getChildCount() - 1)).getHolder());
        // The first click on the take button starts recording.
        recorder.findViewById(R.id.takeVideoBtn).performClick();
        return recorder;
    }

    private static long previewedLength(YQTakeVideoActivity recorder) throws InterruptedException {
        ShadowActivity.IntentForResult started = null;
        // The preview opens after queued work, so the loop idles the main looper up to 100 times,
        // 20 ms apart (about two seconds), until the recorder has started an activity.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(recorder).getNextStartedActivityForResult();
        }
        assertEquals(YQPreVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        return started.intent.getLongExtra("record_video_duration", 0);
    }

    @Test
    public void aTakeStoppedByTheUserReachesThePreviewWithItsLength() throws Exception {
        YQTakeVideoActivity recorder = startTake(60);
        // Five seconds of looper clock pass before the second click stops the take, so the
        // previewed length is 5000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        recorder.findViewById(R.id.takeVideoBtn).performClick();
        assertEquals(5000L, previewedLength(recorder));
    }

    @Test
    public void aTakeStoppedAtTheMaximumLengthReachesThePreviewWithThatLength() throws Exception {
        YQTakeVideoActivity recorder = startTake(3);
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        // A max-duration-reached info sent after three seconds ends the take the way a stop click
        // does, giving a length of 3000 ms.
        recorder.onInfo(null, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertEquals(3000L, previewedLength(recorder));
    }

    @Test
    public void badJsonStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakeVideoBridge bridge = new TakeVideoBridge(activity, null, null);
        // Malformed JSON starts no activity at all.
        bridge.takeVideo("{type:");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
