/*
 * Runs DownloadExecutor against the stub server's sample file in three cases: resuming from a
 * stored byte count, starting over when the stored total cannot match, and failing on a missing
 * file. Each test builds a DownloadTaskInfo with a count of bytes done and a total, runs the
 * executor, and checks the callback's "success:message" string.
 */
package com.sybenor.sybenor.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.StubServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** DownloadExecutor against the stub server's /files/sample.txt (36 bytes, served with Range). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DownloadExecutorTest {
    private static final String SAMPLE = "0123456789abcdefghijklmnopqrstuvwxyz";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The outcome is kept in a one-element array because a lambda can only write to effectively
     * final locals. The test reads it as soon as run() returns.
     */
    private String[] run(DownloadTaskInfo task) {
        String[] result = new String[1];
        new DownloadExecutor(task, null, (success, msg) -> {
            result[0] = success + ":" + msg;
            return null;
        }).run();
        return result;
    }

    private DownloadTaskInfo task(File file, long done, long total) {
        return new DownloadTaskInfo(StubServer.url() + "/files/sample.txt", file.getPath(), "sample", done, total, 0, 0);
    }

    @Test
    public void aBrokenDownloadResumesFromItsByte() throws Exception {
        File file = new File(tmp.getRoot(), "video/sample.txt");
        file.getParentFile().mkdirs();
        // the first ten bytes are already on disk (marked, so a refetch would show)
        Files.write(file.toPath(), "XXXXXXXXXX".getBytes(StandardCharsets.UTF_8));
        // With 10 of 36 bytes marked done, the file must keep its ten X bytes and gain SAMPLE from
        // index 10 ("abc…z", 26 bytes), for 36 in all. A full refetch would overwrite the X bytes.
        DownloadTaskInfo task = task(file, 10, SAMPLE.length());

        assertEquals("true:success", run(task)[0]);
        assertEquals("XXXXXXXXXX" + SAMPLE.substring(10), new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        assertEquals(SAMPLE.length(), task.getDownloadLength());
    }

    @Test
    public void aStoredSizeThatNoLongerAddsUpStartsOver() throws Exception {
        File file = new File(tmp.getRoot(), "sample.txt");
        Files.write(file.toPath(), "XXXXXXXXXX".getBytes(StandardCharsets.UTF_8));
        // A stored total of 1000 cannot add up against the 36-byte file, so the ten X bytes must
        // go and all of SAMPLE must be written from byte 0.
        DownloadTaskInfo task = task(file, 10, 1000);

        assertEquals("true:success", run(task)[0]);
        assertEquals(SAMPLE, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void aMissingFileFails() throws Exception {
        DownloadTaskInfo task = task(new File(tmp.getRoot(), "none.bin"), 0, 0);
        // The url is replaced after the task is built, so its path names a file the server lacks.
        // Only the start of the message is checked.
        task.setUrl(StubServer.url() + "/files/none.bin");
        String result = run(task)[0];
        assertTrue(result, result.startsWith("false:request server fail"));
    }
}
