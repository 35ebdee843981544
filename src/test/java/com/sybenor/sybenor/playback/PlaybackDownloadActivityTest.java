package com.sybenor.sybenor.playback;

import static org.junit.Assert.assertTrue;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The playback download screen lists the segment's downloadable lessons from the server with their date and size. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackDownloadActivityTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    @Test
    public void theScreenListsTheLessonsToDownload() {
        AppDriver driver = new AppDriver();
        driver.signInWithPassword("13800000001", "pass1234");
        PlaybackDownloadActivity.Companion.start(driver.current(), 7001L, 501L);
        driver.run(3000);

        List<String> texts = driver.visibleTexts();
        assertTrue(texts.toString(), texts.contains("Moving sprites"));
        assertTrue(texts.toString(), texts.contains("2024-03-01"));
        assertTrue(texts.toString(), texts.contains("36MB"));
        assertTrue(texts.toString(), texts.contains("download all"));
    }
}
