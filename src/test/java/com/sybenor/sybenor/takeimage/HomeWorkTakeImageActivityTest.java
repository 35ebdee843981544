/*
 * Drives the homework photo screen end to end under Robolectric against the stub server. Each test
 * starts the screen with an upload URL, a JSON parameter, a photo limit and an id, then feeds it a
 * real JPEG by handing activity results back by hand: first from the album to the image grid, then
 * from the grid to the screen. Uploads are observed through a listener that open registers for
 * event 5001; it collects each message object into the uploaded list, and tearDown removes it.
 * Other tests cover a server refusal, the photo limit, a cancelled album, a denied camera
 * permission, and a web page that opens the screen through its JS bridge and gets the callback.
 */
package com.sybenor.sybenor.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.webkit.XueJsCallNativeBridge;
import com.sybenor.sybenor.webkit.view.CommonWebViewActivity;
import com.sybenor.sybenor.webkit.view.CommonWebViewFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The homework photo screen the page opens (showTakePhoto): pick, upload, answer the page with event 5001. */
@RunWith(RobolectricTestRunner.class)
public class HomeWorkTakeImageActivityTest {

    /**
     * Runs once before any test of the class, so every URL built from StubServer.url() is answered
     * by the stub.
     */
    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    private final AppDriver driver = new AppDriver();
    /**
     * Message objects of event 5001 in arrival order; tests poll its emptiness to know an upload
     * has finished, and the cast in the listener fails if the event carries any other type.
     */
    private final List<UploadSuccessMessageData> uploaded = new ArrayList<>();
    /**
     * Kept as a field so that the very same instance can be handed to deleteEventListener in
     * tearDown.
     */
    private final EventCenterManager.OnHandleEventListener listener =
            message -> uploaded.add((UploadSuccessMessageData) message.mObject);

    @After
    public void tearDown() {
        // Unregisters after each test so a listener from an earlier test instance doesn't stay
        // attached to event 5001 and keep filling that instance's list.
        EventCenterManager.deleteEventListener(5001, listener);
        // Clears the back camera that aDeniedCameraPermissionOpensNoCamera registers, so later
        // tests start with no camera info.
        ShadowCamera.clearCameraInfo();
    }

    /**
     * Gives the text of the latest toast by searching its view, or null when no toast was shown or
     * its view holds no TextView.
     */
    private static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Depth-first search that returns the first TextView's text, visiting children in index order;
     * null for a non-TextView leaf or a group with no TextView inside.
     */
    private static String text(android.view.View v) {
        if (v instanceof android.widget.TextView) return ((android.widget.TextView) v).getText().toString();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                String t = text(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * The listener goes in before the screen starts so no early event is missed; the screen gets
     * parameter homeworkId hw7, a limit of 3 photos and the id photo-1, and what driver.run
     * reports after 200 ms is used as the screen.
     */
    private Activity open(String path) {
        EventCenterManager.addEventListener(5001, listener);
        HomeWorkTakeImageActivity.start(RuntimeEnvironment.getApplication(), StubServer.url() + path,
                "{\"homeworkId\":\"hw7\"}", 3, "photo-1");
        return driver.run(200);
    }

    /**
     * Writes a real, decodable 120x80 JPEG at quality 90 to the same cache file on every call, so
     * the picked Uri points at an actual image.
     */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "homework.jpg");
        Bitmap bitmap = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Picks one photo from the album through the image picker. */
    private void pick(Activity page) throws Exception {
        // Storage permissions are granted first, because the choose button is expected here to
        // lead straight into the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(driver.click("student_takeimage_btn_choose_photo"));
        // The screen's request to the picker is taken before the looper runs, so its intent can
        // later carry the grid's answer back.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        // Running the looper brings up the ImageGridActivity, which then asks the album for a
        // photo with its own request.
        Activity grid = driver.run(100);
        assertTrue(grid instanceof ImageGridActivity);
        ShadowActivity.IntentForResult album = shadowOf(grid).getNextStartedActivityForResult();
        // The album answer is faked as RESULT_OK with the photo's file Uri; whatever result code
        // and intent the grid then sets are forwarded unchanged to the screen as the picker's
        // answer.
        shadowOf(grid).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        shadowOf(page).receiveResult(picker.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        // Polls up to 20 times at 100 ms (2 s at most) until the thumbnail list exists; on timeout
        // it returns quietly and leaves the check to the caller.
        for (int i = 0; i < 20 && driver.view("student_takeimage_hlv_image_list") == null; i++) {
            driver.run(100);
        }
    }

    @Test
    public void aPickedPhotoIsUploadedAndSentToThePageAsEvent5001() throws Exception {
        Activity page = open("/app/file/upload.vpage");
        pick(page);
        assertNotNull(driver.view("student_takeimage_hlv_image_list"));

        // OK is expected to show a progress dialog while the upload runs; the loop then waits up
        // to 40 x 200 ms = 8 s for the 5001 event.
        assertTrue(driver.click("student_takeimage_btn_ok"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 40 && uploaded.isEmpty(); i++) {
            driver.run(200);
        }

        // Exactly one event: fileName echoes the id given to start, resourceId is the image type,
        // and the JSON holds the stub's stored-file path containing /files/up/.
        assertEquals(1, uploaded.size());
        UploadSuccessMessageData data = uploaded.get(0);
        assertEquals("photo-1", data.getFileName());
        assertEquals(UploadSuccessMessageData.TYPE_IMAGE, data.getResourceId());
        assertTrue(data.getJsonData(), data.getJsonData().contains("/files/up/"));
    }

    @Test
    public void aPagesPhotoUploadReachesThePageAndTheScreenCloses() throws Exception {
        // Opens a page in the web container and runs 2 s so its WebView is in place before the
        // bridge is called.
        driver.start(new Intent(RuntimeEnvironment.getApplication(), CommonWebViewActivity.class)
                .putExtra("load_url", StubServer.url() + "/views/m/protocol/user.vpage"));
        // Finds the first WebView under the decor view and calls showTakePhoto on the interface
        // registered under the bridge name, as the page's script would, with url, parameter and id
        // packed in one JSON string.
        WebView web = (WebView) find(driver.run(2000).getWindow().getDecorView(), WebView.class);
        ((XueJsCallNativeBridge) shadowOf(web).getJavascriptInterface(CommonWebViewFragment.JS_BRIDGE_NAME)).showTakePhoto(
                "{\"url\":\"" + StubServer.url() + "/app/file/upload.vpage\",\"parameter\":\"{}\",\"id\":\"photo-2\"}");
        // The bridge call starts the photo screen; after picking and tapping OK the loop waits up
        // to 8 s for the screen to finish.
        Activity screen = driver.run(200);
        pick(screen);
        assertTrue(driver.tap("student_takeimage_btn_ok"));
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            driver.run(200);
        }

        // Success must finish the screen, dismiss its progress dialog and leave the page's upload
        // callback as the WebView's last evaluated script.
        assertTrue(screen.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("vox.task.uploadPhotoCallback("));
    }

    /**
     * Depth-first search for the first view of the given class, the root included; null when none
     * is found.
     */
    private static android.view.View find(android.view.View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void anUploadTheServerRefusesSaysWhyAndSendsNothing() throws Exception {
        // A path the stub doesn't serve makes the upload fail; after OK the loop waits up to 8 s
        // for any toast.
        Activity page = open("/app/file/nosuch-upload.vpage");
        pick(page);
        assertTrue(driver.click("student_takeimage_btn_ok"));
        for (int i = 0; i < 40 && ShadowToast.getLatestToast() == null; i++) {
            driver.run(200);
        }

        // No 5001 event is sent, the toast carries the server's reason and the screen stays
        // current; String.valueOf turns a missing toast text into the string "null" instead of
        // throwing.
        assertTrue(uploaded.isEmpty());
        assertTrue(toastText(), String.valueOf(toastText()).contains("未知路径"));
        assertTrue(page == driver.current());
    }

    @Test
    public void aPhotoBeyondThePagesLimitIsRefused() throws Exception {
        // Starts with a limit of 1 directly rather than through open, so no 5001 listener is
        // registered in this test.
        HomeWorkTakeImageActivity.start(RuntimeEnvironment.getApplication(), StubServer.url() + "/app/file/upload.vpage", "{}", 1, "p");
        Activity page = driver.run(200);
        pick(page);
        assertEquals(1, ((HomeWorkTakeImageActivity) page).imagePaths.size());

        // With one photo held and a limit of 1, choosing again stays on the screen and shows the
        // count tip formatted with 1.
        assertTrue(driver.tap("student_takeimage_btn_choose_photo"));
        assertTrue(page == driver.current());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.sybenor.sybenor.R.string.student_camera_count_tip_text, 1), toastText());
    }

    @Test
    public void aCancelledAlbumAddsNoPhotoAndSaysSo() {
        Activity page = open("/app/file/upload.vpage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(driver.click("student_takeimage_btn_choose_photo"));
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        Activity grid = driver.run(100);
        ShadowActivity.IntentForResult album = shadowOf(grid).getNextStartedActivityForResult();
        // The album is cancelled with no data; the grid's resulting code and intent are still
        // forwarded to the screen as in pick.
        shadowOf(grid).receiveResult(album.intent, Activity.RESULT_CANCELED, null);
        shadowOf(page).receiveResult(picker.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        driver.run(200);

        // The screen toasts that no data came back, keeps imagePaths empty, and its quit button
        // finishes it.
        assertEquals("没有数据返回", toastText());
        assertTrue(((HomeWorkTakeImageActivity) page).imagePaths.isEmpty());
        assertTrue(driver.tap("student_takeimage_btn_quit"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void aDeniedCameraPermissionOpensNoCamera() {
        // A back-facing camera at index 0 gives the take-photo button a camera to use.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity page = open("/app/file/upload.vpage");

        // After take-photo and the dialog's quit_ok, the screen is expected to request permissions
        // through a fragment tagged permission_request_fragment.
        assertTrue(driver.tap("student_takeimage_btn_take_photo"));
        assertTrue(driver.tap("quit_ok"));
        driver.run(100);
        Fragment request = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("permission_request_fragment");
        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The permission result is delivered straight to that fragment with the request code it is
        // expected to use: CAMERA denied, both storage permissions granted.
        request.onRequestPermissionsResult(0x5E1, asked, new int[]{PackageManager.PERMISSION_DENIED,
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        driver.run(100);

        ShadowActivity.IntentForResult started;
        // Drains every started-for-result intent and checks that none targets ImageGridActivity;
        // the screen must also stay current.
        while ((started = shadowOf(page).getNextStartedActivityForResult()) != null) {
            assertFalse(String.valueOf(started.intent.getComponent()).contains("ImageGridActivity"));
        }
        assertTrue(page == driver.current());
    }
}
