/*
 * Sets up the library, fakes free space on both storage roots, blocks the cache path with a
 * directory, and then stops a recording, checking that the recorded bytes can still be fetched by
 * their URL. The engine's fields are set directly, so no microphone is used.
 */
package com.sybelio.library.recordengine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.sybelio.base.BaseLibrary;
import com.sybelio.download.CacheManager;
import com.sybelio.mix.library.record.AudioRecordStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;

/** A recording that cannot be written to its cache file is kept in memory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AbstractAudioRecordEngineTest {

    @Test
    public void aRecordingThatCannotBeWrittenIsKeptInMemory() {
        BaseLibrary.init(RuntimeEnvironment.getApplication(), "ddCoder", false, "");
        // Both storage roots report 100000 blocks, with 50000 free and 50000 available, so lack of
        // space is not why the write fails.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        // a folder stands where the recording's cache file would go
        assertTrue(CacheManager.getInstance().getCacheFile("r9.pcm").mkdirs());
        AudioRecordSimple engine = new AudioRecordSimple(null, null);
        // Record id r9 matches both the blocked cache file r9.pcm and the r9.mp3 in the URL.
        engine.mRecordId = "r9";
        engine.mYZSOutputStream = new ByteArrayOutputStream();
        engine.mYZSOutputStream.write(new byte[]{1, 2, 3, 4}, 0, 4);

        // The stop callback carries the URL, and the buffer must then be found by that same URL.
        engine.onCallBackRecordStop("", "http://host/r9.mp3", "", AudioRecordStatus.RecordStop);

        assertArrayEquals(new byte[]{1, 2, 3, 4}, engine.getBufferByHttpUrl("http://host/r9.mp3"));
    }
}
