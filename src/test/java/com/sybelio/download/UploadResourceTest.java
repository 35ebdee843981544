/*
 * Starts HomeWorkTakeImageActivity through AppDriver with an upload URL, a JSON parameter, a photo
 * id and two local image paths. It then presses the OK button and waits for event 5001, whose
 * object is an UploadSuccessMessageData. The server's reply inside that message must list a record
 * for both files in the order they were given.
 */
package com.sybelio.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.takeimage.HomeWorkTakeImageActivity;
import com.sybenor.sybenor.takeimage.UploadSuccessMessageData;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/** The homework photo screen sends its pictures through UploadResource to the server's upload path and reports the stored files. */
@RunWith(RobolectricTestRunner.class)
public class UploadResourceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test opens the screen.
        StubServer.use();
    }

    @Test
    public void photosAreUploadedTogetherAndTheServersRecordOfEachComesBack() throws Exception {
        File photo = folder.newFile("photo.png");
        // "png bytes" is 9 bytes in UTF-8, the size the server's record of the first file must
        // report.
        Files.write(photo.toPath(), "png bytes".getBytes("UTF-8"));
        File second = folder.newFile("second.png");
        Files.write(second.toPath(), "more png bytes".getBytes("UTF-8"));
        AtomicReference<UploadSuccessMessageData> uploaded = new AtomicReference<>();
        EventCenterManager.OnHandleEventListener listener = message -> uploaded.set((UploadSuccessMessageData) message.mObject);
        // Registered before the screen starts so an early reply is not missed, and removed in
        // finally so the listener does not outlive the test.
        EventCenterManager.addEventListener(5001, listener);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeWorkTakeImageActivity.class)
                    .putExtra("upload_request_url", "app/file/upload.vpage")
                    .putExtra("upload_request_parameter", "{\"homeworkId\":\"h1\"}")
                    .putExtra("photo_id", "p1")
                    .putStringArrayListExtra("image_url_list", new ArrayList<>(Arrays.asList(photo.getPath(), second.getPath())));
            AppDriver driver = new AppDriver();
            driver.start(intent);
            driver.run(500);
            assertTrue(driver.click("student_takeimage_btn_ok"));
            // Waits for at most 20 further rounds of 500 ms and stops as soon as the listener has
            // stored a message.
            for (int i = 0; i < 20 && uploaded.get() == null; i++) {
                driver.run(500);
            }
        } finally {
            EventCenterManager.deleteEventListener(5001, listener);
            // event 5000 closes the screen and its loading dialog once the upload is handed on
            EventCenterManager.synSendEvent(new EventCenterManager.EventMessage(5000));
        }
        assertNotNull(uploaded.get());
        // The reported file name is the photo_id extra, not the name of a file on disk.
        assertEquals("p1", uploaded.get().getFileName());
        JSONObject reply = new JSONObject(uploaded.get().getJsonData());
        assertEquals("success", reply.getString("result"));
        // Both photos go up in one request, so one reply carries two records, in the order of
        // image_url_list.
        assertEquals(2, reply.getJSONArray("data").length());
        JSONObject stored = reply.getJSONArray("data").getJSONObject(0);
        assertEquals("photo.png", stored.getString("fileName"));
        assertEquals(9, stored.getInt("size"));
        assertEquals("second.png", reply.getJSONArray("data").getJSONObject(1).getString("fileName"));
    }
}
