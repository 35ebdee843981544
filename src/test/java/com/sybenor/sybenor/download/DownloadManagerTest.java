/*
 * Checks that DownloadManager does not resume from a saved record that belongs to another url. The
 * test stores a record for old.txt under the key "lesson" in the STATIC_DOWNLOAD_TASK_INFO
 * preferences and puts forty bytes on disk. It then adds a task for sample.txt with the same key
 * and path and waits on a latch for the callback. The file must end up as exactly the 36-byte
 * sample.
 */
package com.sybenor.sybenor.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.IBinder;

import com.sybelio.utils.ContextProvider;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** DownloadManager's resume records against the stub server's /files/sample.txt (36 bytes, served with Range). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadManagerTest {
    private static final String SAMPLE = "0123456789abcdefghijklmnopqrstuvwxyz";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aTaskReAddedWithAnotherUrlStartsOverInsteadOfResuming() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(tmp.getRoot(), "sample.txt");
        // forty bytes of an earlier download of another url, longer than the new file, with its resume record
        Files.write(file.toPath(), "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX".getBytes(StandardCharsets.UTF_8));
        DownloadTaskInfo old = new DownloadTaskInfo(StubServer.url() + "/files/old.txt", file.getPath(), "lesson", 40, 100, 0, 0);
        // commit writes synchronously, so the record is stored before the manager is made and
        // initialised.
        app.getSharedPreferences("STATIC_DOWNLOAD_TASK_INFO", Context.MODE_PRIVATE)
                .edit().putString("lesson", old.toJson()).commit();

        // as RemoteDownloadService does before it makes its manager
        ContextProvider.init(app);
        DownloadManager manager = new DownloadManager(1, app);
        manager.init();
        CountDownLatch done = new CountDownLatch(1);
        boolean[] success = new boolean[1];
        manager.addTask(new DownloadTaskInfo(StubServer.url() + "/files/sample.txt", file.getPath(), "lesson"),
                new RemoteDownloadCallback() {
                    @Override
                    public void downloading(long cur, long total, long speed) {
                    }

                    @Override
                    public void onComplete(boolean ok, String msg) {
                        success[0] = ok;
                        // The latch lets the test wait for a callback that may come from another
                        // thread. The boolean array carries the outcome out of the anonymous
                        // class.
                        done.countDown();
                    }

                    @Override
                    public IBinder asBinder() {
                        // No binder is needed, because the callback object is handed to the
                        // manager directly in this process.
                        return null;
                    }
                });
        // A download that never completes fails here after 20 seconds instead of hanging the test.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        manager.release();

        assertTrue(success[0]);
        assertEquals(SAMPLE, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }
}
