/*
 * Checks that YQPreVideoFrg, shown for a question rather than for a fresh take, sends a tap on its
 * right control to the listener held by the TakeVideoScoreBridge singleton. The host stores the
 * voice text and the listener with setVoiceText before the fragment is added, and the tap reaches
 * that listener through the singleton.
 */
package com.sybelio.library.takevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.library.R;
import com.sybelio.library.takevideo.bridge.ITakeVideoClickListener;
import com.sybelio.library.takevideo.bridge.TakeVideoScoreBridge;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A question's video preview hands "next" to the click listener the host set on the score bridge. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class TakeVideoScoreBridgeTest {

    @After
    public void reset() {
        // The singleton outlives each test, so its listener is set back to null and its text
        // replaced; no later test then adds to these lists.
        TakeVideoScoreBridge.INSTANCE.setVoiceText("22", null, null, null);
    }

    @Test
    public void previewOfAQuestionGoesToTheNextOneThroughTheBridge() {
        List<String> clicks = new ArrayList<>();
        TakeVideoScoreBridge.INSTANCE.setVoiceText("read this", null, null, new ITakeVideoClickListener() {
            public void onNext() { clicks.add("next"); }
            public void onLast() { clicks.add("last"); }
            public void onPlay(boolean isPlay) { }
            public void onError(String error) { }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YQPreVideoFrg preview = new YQPreVideoFrg();
        Bundle args = new Bundle();
        args.putString("record_video_path", host.getCacheDir() + "/q1.mp4");
        // pre_right_text sets the right control's label, checked below; pre_from_take_video set to
        // false marks a preview that does not come from the recorder.
        args.putString("pre_right_text", "下一题");
        args.putBoolean("pre_from_take_video", false);
        preview.setArguments(args);
        // commitNow adds the fragment at once, so its view can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();

        TextView right = preview.requireView().findViewById(R.id.previewControlRight);
        assertEquals("下一题", right.getText().toString());
        // One tap gives exactly one onNext and no onLast, and the stored voice text stays as set.
        right.performClick();
        assertEquals("[next]", clicks.toString());
        assertEquals("read this", TakeVideoScoreBridge.INSTANCE.getVoiceText());
    }

    @Test
    public void nextStaysTappableAfterGoingToTheNextQuestion() {
        List<String> clicks = new ArrayList<>();
        TakeVideoScoreBridge.INSTANCE.setVoiceText("read this", null, null, new ITakeVideoClickListener() {
            public void onNext() { clicks.add("next"); }
            public void onLast() { }
            public void onPlay(boolean isPlay) { }
            public void onError(String error) { }
        });
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        YQPreVideoFrg preview = new YQPreVideoFrg();
        Bundle args = new Bundle();
        args.putString("record_video_path", host.getCacheDir() + "/q1.mp4");
        // No pre_right_text is given here, yet the right control is still found and tapped.
        args.putBoolean("pre_from_take_video", false);
        preview.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, preview).commitNow();

        TextView right = preview.requireView().findViewById(R.id.previewControlRight);
        right.performClick();
        assertEquals("[next]", clicks.toString());
        // After a tap the control stays enabled, so the next question can be reached with another
        // tap.
        assertTrue(right.isEnabled());
    }
}
