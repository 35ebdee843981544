/*
 * Starts PlaybackDownloadActivity for a pair of ids, then checks its lesson list and a single
 * lesson download. The second test first sets up what the download path checks. It grants the
 * storage permissions, registers external storage stats and answers bindService for
 * RemoteDownloadService with that service's own binder. It then taps the lesson's start button,
 * confirms the mobile-data prompt and looks for the saved file under the app's external files
 * folder. The driver is closed after each test.
 */
package com.sybenor.sybenor.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.download.RemoteDownloadService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.List;

/** The playback download screen lists the segment's downloadable lessons and downloads them through the download service. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackDownloadActivityTest {
    private final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @After
    public void close() {
        driver.close();
    }

    @Test
    public void theScreenListsTheLessonsToDownload() {
        driver.signInWithPassword("13800000001", "pass1234");
        PlaybackDownloadActivity.Companion.start(driver.current(), 7002L, 502L);
        driver.run(3000);

        // The list shows a lesson's title, date and size, plus the download-all button. Another
        // lesson's title must be absent from this segment's list.
        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Hello Python"));
        assertTrue(texts.toString(), texts.contains("2024-03-15"));
        assertFalse(texts.toString(), texts.contains("Moving sprites"));
        assertTrue(texts.toString(), texts.contains("36MB"));
        assertTrue(texts.toString(), texts.contains("全部下载"));
    }

    @Test
    public void onMobileDataALessonDownloadAsksFirstThenTheRemoteServiceFetchesIt() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers block counts for the external storage directory, so a free-space check finds
        // room for the download.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100000, 100000, 100000);
        // what Android does on bindService: the service (its own process there) hands out its AIDL binder
        Intent bind = new Intent(app, RemoteDownloadService.class);
        // setupService creates the service in this process. Its onBind result is the binder that
        // bindService hands back for the matching intent.
        RemoteDownloadService service = Robolectric.setupService(RemoteDownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, RemoteDownloadService.class), service.onBind(bind));
        driver.signInWithPassword("13800000001", "pass1234");
        PlaybackDownloadActivity.Companion.start(driver.current(), 7001L, 501L);
        driver.run(3000);

        assertTrue(driver.click("imgStart"));
        driver.run(500);
        // Robolectric's network is mobile data
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("您正在使用流量模式，是否下载课程？"));
        assertEquals("[]", ShownTexts.unreadable(driver.view("quit_ok").getRootView()).toString());
        assertTrue(ShownTexts.inWindow(driver.view("quit_cancel")));
        // Confirming the prompt starts the download through the bound service. The longer run
        // gives it time to write the file.
        assertTrue(driver.tap("quit_ok"));
        driver.run(3000);

        File saved = new File(app.getExternalFilesDir(null), "yqDownload");
        String[] names = saved.list();
        // Exactly one file is saved, and its name ends in "_80001.mp4". A null or empty listing
        // fails with the folder path as the message.
        assertTrue(String.valueOf(saved), names != null && names.length == 1 && names[0].endsWith("_80001.mp4"));
        // The saved file must hold the full 36 bytes.
        assertEquals(36, new File(saved, names[0]).length());
    }
}
