/*
 * Plays a PCM file through CommonAudioTrackManager and checks the sample rate the audio track
 * writes with. Robolectric's ShadowAudioTrack data listener records the format of the first write.
 * The latch lets the test wait up to five seconds for that write, wherever it happens.
 */
package com.sybelio.mix.library.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class CommonAudioTrackManagerTest {

    @Test
    public void playbackUsesTheConfiguredSampleRate() throws Exception {
        File pcm = File.createTempFile("record", ".pcm");
        try (FileOutputStream out = new FileOutputStream(pcm)) {
            // Zeros are enough, because only the format of the written data is checked, not its
            // content.
            out.write(new byte[3200]);
        }
        AtomicInteger rate = new AtomicInteger();
        CountDownLatch written = new CountDownLatch(1);
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            rate.set(format.getSampleRate());
            written.countDown();
        });
        CommonAudioTrackManager manager = new CommonAudioTrackManager();
        // The first argument, 16000, is the rate the written data's format must report below.
        manager.prapare(16000, 1, 16);
        manager.startRecordPlay(pcm.getPath());
        assertTrue(written.await(5, TimeUnit.SECONDS));
        assertEquals(16000, rate.get());
    }
}
