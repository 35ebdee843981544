package com.sybelio.library.takevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.sybelio.library.takevideo.bean.VideoLocalCallBackBean;
import com.sybelio.library.takevideo.bridge.TakeVideoBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** A page asks for a video through the bridge; the recorder's result comes back to the page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TakeVideoBridgeTest {

    @Test
    public void recordStartsRecorderAndLocalResultComesBackWithoutUpload() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<VideoLocalCallBackBean> got = new ArrayList<>();
        TakeVideoBridge bridge = new TakeVideoBridge(activity, null, (local, upload) -> got.add(local));

        bridge.takeVideo("{\"type\":\"RECORD\",\"maxTime\":60,\"maxSize\":20,\"needUpload\":false}");

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(YQTakeVideoActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3001, started.requestCode);
        assertEquals(60L, started.intent.getLongExtra("record_video_maxduration", 0));
        assertEquals(20L, started.intent.getLongExtra("record_video_maxsize", 0));

        Intent result = new Intent().putExtra("record_video_path", "/sdcard/v.mp4")
                .putExtra("record_video_duration", 12L);
        bridge.onActivityResult(3001, Activity.RESULT_CANCELED, result);
        assertEquals(0, got.size());
        bridge.onActivityResult(3001, Activity.RESULT_OK, result);
        assertEquals(1, got.size());
        assertEquals("/sdcard/v.mp4", got.get(0).getPath());
        assertEquals("", got.get(0).getConver());
        assertEquals(12L, got.get(0).getDuration());
    }

    @Test
    public void badJsonStartsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TakeVideoBridge bridge = new TakeVideoBridge(activity, null, null);
        bridge.takeVideo("{type:");
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
