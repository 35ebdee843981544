/*
 * Starts CommonPlayerActivity through startWithName with a file path, lets the driver run, and
 * checks the player view inside it. wav writes a silent WAV file of a chosen length as input, and
 * await polls the player's state until an expected state is reached. The tests cover playing to
 * the end, closing, and a file that is not media.
 */
package com.sybenor.sybenor.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybelio.exoplayer.JCVideoPlayer;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.media.video.JztVideoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/** The full-screen player the study pages open with a material's name and address. */
@RunWith(RobolectricTestRunner.class)
public class CommonPlayerActivityTest {

    private final AppDriver driver = new AppDriver();

    /** Some seconds of 8 kHz mono 16-bit silence as a WAV file. */
    static File wav(int seconds) throws Exception {
        // Every call uses the same cache file name, so each call overwrites the previous file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lesson.wav");
        // 16-bit mono takes 2 bytes per sample, so 10 seconds at 8000 Hz is 8000 × 2 × 10 = 160000
        // bytes of samples.
        int rate = 8000, bytes = rate * 2 * seconds;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            // DataOutputStream writes big-endian, while WAV fields are little-endian, hence
            // reverseBytes. The RIFF size is the 36 header bytes after this field plus the data,
            // 160036 for 10 seconds.
            out.writeInt(Integer.reverseBytes(36 + bytes));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            // Format tag 1 for PCM, then a channel count of 1.
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate));
            // Byte rate 16000 (rate × 2), then a block align of 2 and 16 bits per sample.
            out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(bytes));
            // All-zero samples, which is silence in signed 16-bit PCM.
            out.write(new byte[bytes]);
        }
        return file;
    }

    private void await(JztVideoPlayerView view, int state) {
        // Polls at most 200 times in 50 ms steps, up to 10000 ms of driver time, then fails if the
        // state never arrived.
        for (int i = 0; i < 200 && view.currentState != state; i++) {
            driver.run(50);
        }
        assertEquals(state, view.currentState);
    }

    @Test
    public void aLocalFilePlaysToItsEndAndShowsItsLength() throws Exception {
        CommonPlayerActivity.startWithName(RuntimeEnvironment.getApplication(), "Lesson", wav(10).getAbsolutePath());
        Activity player = driver.run(200);
        JztVideoPlayerView view = player.findViewById(R.id.videoplayer);

        await(view, JCVideoPlayer.CURRENT_STATE_AUTO_COMPLETE);
        // The 10-second file must show its length as 00:10 once playback has completed.
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("00:10"));
    }

    @Test
    public void theCloseButtonLeavesThePlayer() throws Exception {
        CommonPlayerActivity.startWithName(RuntimeEnvironment.getApplication(), "Lesson", wav(10).getAbsolutePath());
        Activity player = driver.run(200);

        assertTrue(driver.click("parent_video_close"));
        driver.run(200);
        assertTrue(player.isFinishing());
    }

    @Test
    public void aFileThatIsNoMediaEndsInTheErrorStateWithTheRetryButton() throws Exception {
        File text = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        // Plain text under a .txt name gives the player a file it must fail on, ending in the
        // error state with the start button shown.
        java.nio.file.Files.write(text.toPath(), "not a video".getBytes());
        CommonPlayerActivity.startWithName(RuntimeEnvironment.getApplication(), "Lesson", text.getAbsolutePath());
        Activity player = driver.run(200);

        await(player.findViewById(R.id.videoplayer), JCVideoPlayer.CURRENT_STATE_ERROR);
        assertNotNull(driver.view("exoplayer_start"));
    }
}
