/*
 * Drives AudioPlay1Bridge, AudioPlayerItem and AudioPlayService over Robolectric's
 * ShadowMediaPlayer, which is told that every source lasts 3000 ms and prepares in 10 ms. Because
 * of that, idling the main looper for a given time decides when playback prepares and when it
 * ends. The bridge callback records the state string each progress report carries. The tests read
 * that list and the status AudioPlayManager's singleton keeps for each path. tearDown stops all
 * audio and releases the bridge so no playback carries into the next test.
 */
package com.sybelio.library.audioplayer1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.library.audioplayer1.bridge.AudioPlay1Bridge;
import com.sybelio.library.audioplayer1.bridge.IAudioPlayer1BridgeCallBack;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Audio playback as the H5 bridge drives it: play, pause, end and a missing file. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AudioPlay1BridgeTest {

    /**
     * State strings in arrival order, taken from element 1 of each progress report.
     */
    private final List<String> states = new ArrayList<String>();
    private AudioPlay1Bridge bridge;
    private File audio;

    @Before
    public void setUp() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        // MediaInfo(3000, 10) gives every data source a 3000 ms duration and a 10 ms preparation
        // delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 10));
        audio = new File(app.getCacheDir(), "lesson.mp3");
        FileOutputStream out = new FileOutputStream(audio);
        // Makes the path exist; the shadow player does not decode the contents.
        out.write(new byte[2048]);
        out.close();
        bridge = new AudioPlay1Bridge(new IAudioPlayer1BridgeCallBack() {
            @Override
            public void onLoadProgressCallBack(Object[] array) {
            }

            @Override
            public void onPlayProgressCallBack(Object[] array) {
                states.add((String) array[1]);
            }

            @Override
            public void onVolumeTooSmall() {
            }
        }, true);
    }

    @After
    public void tearDown() {
        AudioPlayManager.getInstance().stopAllAudio();
        bridge.release();
    }

    @Test
    public void playsLocalFileToTheEnd() {
        bridge.playAudio(audio.getAbsolutePath());
        // 100 ms of idled time exceeds the 10 ms preparation, so the item has reached Play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(states.toString(), states.contains("init"));
        assertEquals(AudioPlayStatus.Play, AudioPlayManager.getInstance().getAudioPlayStatus(audio.getAbsolutePath()));

        bridge.pauseAudio(audio.getAbsolutePath());
        // The paused state is read without idling the looper, so pausing must report it at once.
        assertEquals("paused", states.get(states.size() - 1));

        bridge.playAudio(audio.getAbsolutePath());
        // 4000 ms is longer than the 3000 ms duration, so the resumed clip runs to completion and
        // ended is the last state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertTrue(states.toString(), states.contains("playing"));
        assertEquals("ended", states.get(states.size() - 1));
    }

    @Test
    public void syncPreparedItemStartsOnResume() throws Exception {
        AudioPlayerItem item = new AudioPlayerItem(audio.getAbsolutePath(), audio.getAbsolutePath(), false);
        // Prepares synchronously, so no looper idling comes before play.
        item.initSyncPrepareMedia();
        // With the item marked paused, play must move it to Play.
        item.setAudioPlayStatus(audio.getAbsolutePath(), AudioPlayStatus.Pause);
        item.play();
        assertEquals(AudioPlayStatus.Play, item.getAudioPlayStatus());
        item.release();
    }

    @Test
    public void missingFileReportsPlayError() {
        bridge.playAudio(new File(audio.getParentFile(), "gone.mp3").getAbsolutePath());
        shadowOf(Looper.getMainLooper()).idle();
        // The last reported state for a missing file must be 30301; on failure the message shows
        // the whole list.
        assertEquals(states.toString(), "30301", states.get(states.size() - 1));
    }

    @Test
    public void serviceTogglePlaysThenClosePauses() {
        Intent intent = new Intent();
        intent.putExtra(AudioPlayService.INTENT_CURRENT_PLAY_PATH, audio.getAbsolutePath());
        intent.putExtra(AudioPlayService.INTENT_CURRENT_CLICK_TYPE, AudioPlayService.AUDIO_TYPE_PLAY_STATE);
        // Each service instance is built and started separately, so the play state reaches the
        // second one only through AudioPlayManager.
        Robolectric.buildService(AudioPlayService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(AudioPlayStatus.Play, AudioPlayManager.getInstance().getAudioPlayStatus(audio.getAbsolutePath()));

        // Only the click type changes, so the close command targets the same path.
        intent.putExtra(AudioPlayService.INTENT_CURRENT_CLICK_TYPE, AudioPlayService.AUDIO_TYPE_CLOSE);
        Robolectric.buildService(AudioPlayService.class, intent).create().startCommand(0, 2);
        assertEquals(AudioPlayStatus.Pause, AudioPlayManager.getInstance().getAudioPlayStatus(audio.getAbsolutePath()));
    }
}
