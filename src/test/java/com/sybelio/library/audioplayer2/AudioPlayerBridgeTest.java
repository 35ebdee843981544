/*
 * Drives AudioPlayerBridge under Robolectric with JSON command strings keyed by id. Each
 * play-progress callback is stored as "state:errorCode" in the states list, in arrival order, so
 * tests can check which states came and which came last. One test writes a small file to the cache
 * folder and lets ShadowMediaPlayer report it as 3000 ms long. It then inits, plays, pauses, seeks
 * and resumes that file, advancing the main looper so playback can finish. The other test plays an
 * id that was never initialised. tearDown stops id a1 and releases the bridge made by the last
 * bridge() call.
 */
package com.sybelio.library.audioplayer2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The second audio bridge: init, play, pause, seek and end a local file by id, and play before init. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AudioPlayerBridgeTest {

    /**
     * Only onPlayProgressCallBack adds here. optInt gives 0 when errorCode is absent, so
     * "paused:0" also covers a callback that sent no code.
     */
    private final List<String> states = new ArrayList<String>();
    private AudioPlayerBridge bridge;

    private AudioPlayerBridge bridge() {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        bridge = new AudioPlayerBridge(new IAudioPlayerBridgeCallBack() {
            public void onLoadProgressCallBack(JSONObject params) { }
            public void onPlayProgressCallBack(JSONObject params) {
                states.add(params.optString("state") + ":" + params.optInt("errorCode"));
            }
            public void onBufferProgressCallBack(JSONObject params) { }
        });
        return bridge;
    }

    @After
    public void tearDown() {
        bridge.audio_stop("{\"id\":\"a1\"}");
        bridge.release();
    }

    @Test
    public void playsPausesSeeksAndEndsALocalFile() throws Exception {
        // MediaInfo(3000, 10) gives every data source a 3000 ms duration and a 10 ms preparation
        // delay, so playback can prepare and finish within the looper time the test advances.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        Application app = ApplicationProvider.getApplicationContext();
        File audio = new File(app.getCacheDir(), "word.mp3");
        FileOutputStream out = new FileOutputStream(audio);
        // The file only has to exist at the path, because the duration comes from the media info
        // provider above and not from the bytes.
        out.write(new byte[1024]);
        out.close();
        AudioPlayerBridge b = bridge();
        b.audio_init("{\"id\":\"a1\",\"url\":\"" + audio.getAbsolutePath() + "\"}");
        b.audio_play("{\"id\":\"a1\"}");
        // Advancing 100 ms covers the 10 ms preparation delay, so the init state has been posted
        // before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(states.toString(), states.contains("init:0"));

        b.audio_pause("{\"id\":\"a1\"}");
        assertEquals("paused:0", states.get(states.size() - 1));
        // 2.5 is taken as seconds. It leaves 500 ms of the 3000 ms track, which the 1500 ms idle
        // below outlasts, so ended:0 is the last state.
        b.audio_seek("{\"id\":\"a1\",\"time\":2.5}");
        b.audio_resume("{\"id\":\"a1\"}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(states.toString(), states.contains("playing:0"));
        assertEquals("ended:0", states.get(states.size() - 1));
    }

    @Test
    public void playWithoutInitIsAnError() {
        bridge().audio_play("{\"id\":\"a1\"}");
        // Without audio_init for a1, the bridge reports state error with code 30304 through the
        // same progress callback.
        assertEquals("error:30304", states.get(states.size() - 1));
    }
}
