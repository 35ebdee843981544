/*
 * Drives CacheDownAndUnzipResource and DownloadAndUnzipTask against a local StubServer and a bare
 * socket server. It checks that a downloaded zip is unpacked into a cache directory, which
 * getCacheFile then returns for the same URL. It also checks that a body that is not a zip, a zip
 * with a bad checksum or a cancelled download leaves no cache entry. setUp writes pack.zip into
 * the temporary folder and serves it alongside broken.zip, which is plain text. Each test fetches
 * by URL and waits for the observer's callback, and tests that need other archives start their own
 * server on their own folder.
 */
package com.sybelio.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.StubServer;
import com.sybelio.base.BaseLibrary;
import com.sybelio.statuscode.StatusMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** A zip served by the server lands unpacked in the cache; a broken one leaves nothing there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheDownAndUnzipResourceTest {

    /**
     * Holds pack.zip and the per-test folders; JUnit deletes it after each test, so no archive
     * outlives its test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseLibrary.init(app, "ddCoder", false, "");
        // Room on both storages, which the unpacking checks.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 50000, 50000);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000);
        File zip = new File(folder.getRoot(), "pack.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("www/index.html"));
            out.write("<p>lesson</p>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        // Entries under files are reached as base + "/files/<name>": pack.zip is served from the
        // folder's file, broken.zip as the given text.
        server = new StubServer(StubServer.data(folder.getRoot(),
                "{\"files\":{\"pack.zip\":\"pack.zip\",\"broken.zip\":{\"text\":\"this is no zip\"}}}"));
    }

    @After
    public void tearDown() {
        // Closed after each test so that every setUp can start a fresh server.
        server.close();
    }

    /**
     * Starts a fetch and waits up to about 5 seconds (200 rounds of idling the main looper, then
     * sleeping 25 ms) for either callback, so callbacks posted to the main looper can run. Returns
     * a one-element array holding a CompletedResource or a StatusMessage, or null on timeout, so
     * one AtomicReference can carry either result type.
     */
    private Object[] fetch(String url) throws InterruptedException {
        final AtomicReference<Object[]> result = new AtomicReference<>();
        CacheDownAndUnzipResource.getInstance().getCacheResource(new GetResourcesObserver() {
            @Override
            public void onProgress(int percent, String u) {
            }

            @Override
            public void onResourcesCompleted(String u, CompletedResource resource) {
                result.set(new Object[]{resource});
            }

            @Override
            public void onResourcesError(String u, StatusMessage msg) {
                result.set(new Object[]{msg});
            }
        }, url);
        for (int i = 0; i < 200 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return result.get();
    }

    @Test
    public void aServedZipIsUnpackedIntoTheCache() throws Exception {
        String url = server.base + "/files/pack.zip";
        Object[] got = fetch(url);
        assertNotNull(got);
        assertTrue(String.valueOf(got[0]), got[0] instanceof CompletedResource);
        File dir = ((CompletedResource) got[0]).getCompleteFile();
        assertTrue(dir.isDirectory());
        assertEquals("<p>lesson</p>", new String(Files.readAllBytes(new File(dir, "www/index.html").toPath()),
                StandardCharsets.UTF_8));
        // getCacheFile must hand back the same directory the completion callback reported, so a
        // later lookup finds the unpacked result under the URL.
        assertEquals(dir, CacheDownAndUnzipResource.getInstance().getCacheFile(url));
    }

    @Test
    public void aZipWithFolderEntriesIsUnpackedToo() throws Exception {
        File dir = folder.newFolder("dirs");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(dir, "dirs.zip")))) {
            // A directory entry has a name ending in a slash and no data, so the unpacker must
            // create a folder for it rather than a file, and the next entry lands inside that
            // folder.
            out.putNextEntry(new ZipEntry("www/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("www/index.html"));
            out.write("<p>lesson</p>".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        try (StubServer dirs = new StubServer(StubServer.data(dir, "{\"files\":{\"dirs.zip\":\"dirs.zip\"}}"))) {
            Object[] got = fetch(dirs.base + "/files/dirs.zip");
            assertTrue(String.valueOf(got[0]), got[0] instanceof CompletedResource);
            File unpacked = ((CompletedResource) got[0]).getCompleteFile();
            assertEquals("<p>lesson</p>", new String(Files.readAllBytes(new File(unpacked, "www/index.html").toPath()),
                    StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aZipWhoseEntryCannotBeReadIsReportedAsAFailure() throws Exception {
        File dir = folder.newFolder("bad");
        byte[] text = "<p>lesson</p>".getBytes(StandardCharsets.UTF_8);
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(text);
        ZipEntry entry = new ZipEntry("www/index.html");
        // A STORED entry is written uncompressed, so ZipOutputStream needs its size and CRC before
        // putNextEntry, and the text appears verbatim in the archive where it can be altered.
        entry.setMethod(ZipEntry.STORED);
        entry.setSize(text.length);
        entry.setCrc(crc.getValue());
        File zip = new File(dir, "bad.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(entry);
            out.write(text);
            out.closeEntry();
        }
        // the stored entry's bytes no longer match its checksum
        String bytes = new String(Files.readAllBytes(zip.toPath()), StandardCharsets.ISO_8859_1);
        Files.write(zip.toPath(), bytes.replace("lesson", "lessom").getBytes(StandardCharsets.ISO_8859_1));
        try (StubServer bad = new StubServer(StubServer.data(dir, "{\"files\":{\"bad.zip\":\"bad.zip\"}}"))) {
            String url = bad.base + "/files/bad.zip";
            Object[] got = fetch(url);
            assertTrue(String.valueOf(got[0]), got[0] instanceof StatusMessage);
            // A failed unpack must not register anything under the URL.
            assertNull(CacheDownAndUnzipResource.getInstance().getCacheFile(url));
        }
    }

    @Test
    public void aCancelledTaskStopsItsDownload() throws Exception {
        // Reuses the valid pack.zip from setUp, so only the cancellation can keep the task from
        // producing a result.
        byte[] zip = Files.readAllBytes(new File(folder.getRoot(), "pack.zip").toPath());
        CountDownLatch sent = new CountDownLatch(1);
        CountDownLatch cancelled = new CountDownLatch(1);
        // Port 0 picks a free port; a bare socket lets the response be held in the middle of the
        // body, which StubServer is not used for here.
        try (ServerSocket socket = new ServerSocket(0)) {
            // sends the first half of the zip, then the rest once the task is cancelled
            new Thread(() -> {
                try (Socket client = socket.accept()) {
                    // Reads the request before answering; its contents are ignored.
                    client.getInputStream().read(new byte[4096]);
                    OutputStream out = client.getOutputStream();
                    // Content-Length announces the whole archive, so after the first half the
                    // client keeps waiting for more instead of seeing the end of the stream.
                    out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + zip.length + "\r\nConnection: close\r\n\r\n")
                            .getBytes(StandardCharsets.US_ASCII));
                    out.write(zip, 0, zip.length / 2);
                    out.flush();
                    sent.countDown();
                    cancelled.await();
                    out.write(zip, zip.length / 2, zip.length - zip.length / 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
            String url = "http://127.0.0.1:" + socket.getLocalPort() + "/files/held.zip";
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // No observer is passed; only the cache state is checked afterwards.
            DownloadAndUnzipTask task = new DownloadAndUnzipTask(null);
            task.executeOnExecutor(executor, url);
            assertTrue(sent.await(10, TimeUnit.SECONDS));
            // cancel(false) does not interrupt the worker, so the task stays in its read until the
            // rest of the body arrives and must act on the cancellation by itself.
            task.cancel(false);
            cancelled.countDown();
            // Shutting down and awaiting the single-thread executor ensures the background work
            // has finished before the cache is inspected.
            executor.shutdown();
            assertTrue(executor.awaitTermination(10, TimeUnit.SECONDS));
            assertNull(CacheDownAndUnzipResource.getInstance().getCacheFile(url));
            // Besides the unpacked result, the file CacheManager reports for the URL with the true
            // flag must not exist either.
            assertFalse(CacheManager.getInstance().getCacheFile(url, true).exists());
        }
    }

    @Test
    public void aDamagedZipIsNotLeftInTheCache() throws Exception {
        String url = server.base + "/files/broken.zip";
        Object[] got = fetch(url);
        // The text body downloads but cannot be unpacked; the failure must carry code 3007, and
        // both the unpacked entry and the downloaded file must be gone.
        assertTrue(got[0] instanceof StatusMessage);
        assertEquals(3007, ((StatusMessage) got[0]).getStatusCode());
        assertNull(CacheDownAndUnzipResource.getInstance().getCacheFile(url));
        assertFalse(CacheManager.getInstance().getCacheFile(url, true).exists());
    }
}
