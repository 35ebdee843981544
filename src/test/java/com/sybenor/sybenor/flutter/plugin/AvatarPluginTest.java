/*
 * Calls methods of the yq_flutter_plugin channel from the Dart side, through DartSide on the boost
 * engine's executor. Most tests first open a FlutterContainerActivity page with AppDriver, then
 * check the replies and their effects on screens, the session and events sent back on the receiver
 * channel. The no_activity test shows the reply when no page is left. Calls that finish later are
 * polled: the driver runs in 500 ms steps, for a bounded number of rounds, until the answer or the
 * event arrives.
 */
package com.sybenor.sybenor.flutter.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.idlefish.flutterboost.FlutterBoost;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.flutter.DartSide;
import com.sybenor.sybenor.flutter.boost.FlutterContainerActivity;
import com.sybenor.sybenor.helper.ActivityStack;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.utils.AlbumSelectUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.plugin.common.FlutterException;

/** Calls the Dart side makes on the channel yq_flutter_plugin reach AvatarPlugin through the boost engine. */
@RunWith(RobolectricTestRunner.class)
public class AvatarPluginTest {
    /**
     * The channel the plugin's methods are called on.
     */
    private static final String CHANNEL = "yq_flutter_plugin";
    /**
     * The channel the native side sends events to the Dart side on; the camera test listens here
     * for modifyAvatar.
     */
    private static final String MINE = "com.sybenor.sybenor/yqx_flutter_plugin_receiver";

    @BeforeClass
    public static void server() {
        // Runs once for the class, before any test signs in or calls the plugin.
        StubServer.use();
    }

    /**
     * JUnit makes a new instance for each test, so each test has a driver of its own.
     */
    private final AppDriver driver = new AppDriver();

    private DartSide dart() {
        return new DartSide(FlutterBoost.instance().engine().getDartExecutor());
    }

    /** The Flutter page the calls come from, on top of the app's screens. */
    private Activity openFlutterPage(String page) {
        // The page name goes in the url extra, as FlutterRouter sets it. run(200) lets the
        // container finish starting before a call is made.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlutterContainerActivity.class)
                .putExtra("url", page);
        Activity activity = driver.start(intent);
        driver.run(200);
        return activity;
    }

    private static Map<String, Object> message(String text) {
        // Several plugin methods take their input as a map with the single key message.
        return Collections.singletonMap("message", text);
    }

    @Test
    public void aStringEncryptedThroughTheChannelDecryptsBack() throws InterruptedException {
        openFlutterPage("setting");
        // A round trip with 13800000001: encryptString must return a different string, and
        // decryptString must turn it back into the original.
        Object encrypted = dart().call(CHANNEL, "encryptString", message("13800000001")).await().value();
        assertTrue(encrypted instanceof String);
        assertFalse("13800000001".equals(encrypted));

        Object decrypted = dart().call(CHANNEL, "decryptString", message((String) encrypted)).await().value();
        assertEquals("13800000001", decrypted);
    }

    @Test
    public void resolveEnvAnswersTheTestEnvironmentAsOne() throws InterruptedException {
        openFlutterPage("setting");
        // The reply is read as a Number and compared as an int, so both an Integer and a Long
        // reply pass.
        assertEquals(1, ((Number) dart().call(CHANNEL, "resolveEnv", null).await().value()).intValue());
    }

    @Test
    public void anUnknownMethodIsNotImplemented() throws InterruptedException {
        openFlutterPage("setting");
        // The channel replies even to an unknown method, but with a null reply.
        DartSide.Answer answer = dart().call(CHANNEL, "noSuchMethod", null).await();
        assertTrue(answer.replied);
        assertNull(answer.reply);
    }

    @Test
    public void aPageCallWithoutAnyPageAnswersAnError() throws InterruptedException {
        Robolectric.buildActivity(FragmentActivity.class).setup();
        // Clearing the activity stack leaves no current page. clearCache then answers with an
        // error, which value() raises as a FlutterException with code no_activity.
        ActivityStack.getInstance().getActivities().clear();
        DartSide.Answer answer = dart().call(CHANNEL, "clearCache", null).await();
        try {
            answer.value();
            fail();
        } catch (FlutterException e) {
            assertEquals("no_activity", e.code);
        }
    }

    @Test
    public void aManualUpdateCheckAnswersTheNewerBuildAndShowsTheUpdateDialog() throws InterruptedException {
        openFlutterPage("setting");
        DartSide.Answer answer = dart().call(CHANNEL, "checkUpdate", Collections.singletonMap("isManual", true));
        // Polls in 500 ms steps, for at most 20 rounds, until the call has replied and the update
        // dialog's text is shown; both arrive only after network work.
        for (int i = 0; i < 20 && !(answer.replied && driver.visibleTexts().contains("修复了一些问题")); i++) {
            driver.run(500);
        }
        assertEquals(3, ((Number) answer.value()).intValue());
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().contains("修复了一些问题"));
    }

    @Test
    public void clearingTheCacheAnswersZero() throws InterruptedException {
        openFlutterPage("setting");
        // clearCache answers the size left after clearing, as text with an M unit.
        assertEquals("0M", dart().call(CHANNEL, "clearCache", null).await().value());
    }

    @Test
    public void theGradeListComesBackAsJson() throws InterruptedException {
        openFlutterPage("profile");
        Object json = dart().call(CHANNEL, "getGradeList", null).await().value();
        // The grade list comes back as a JSON string, not as a list. The first entry must carry
        // both a code and a name.
        JsonArray grades = JsonParser.parseString((String) json).getAsJsonArray();
        assertTrue(grades.size() > 0);
        JsonObject first = grades.get(0).getAsJsonObject();
        assertNotNull(first.get("code"));
        assertNotNull(first.get("name"));
    }

    @Test
    public void confirmingFinishPageClosesThePage() throws InterruptedException {
        Activity page = openFlutterPage("eye_health");
        // finishPage with a star count only shows a dialog; the page finishes once that dialog's
        // fill_btn is clicked.
        assertTrue(dart().call(CHANNEL, "finishPage", Collections.singletonMap("starNum", 3)).await().replied);
        driver.run(200);
        assertTrue(driver.visibleTexts().toString(), driver.click("fill_btn"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void refreshingTheProfileStoresTheServerProfile() throws InterruptedException {
        driver.signInWithPassword("13800000001", "pass1234");
        // Sets a stale avatar first, so the final check proves that refreshProfile replaced it
        // with the server's.
        LoginSessionManager.INSTANCE.updateAvatar("stale.png");
        openFlutterPage("profile");
        DartSide.Answer answer = dart().call(CHANNEL, "refreshProfile", null);
        // Polls for at most 10 rounds of 500 ms. refreshProfile replies with null once the profile
        // is stored.
        for (int i = 0; i < 10 && !answer.replied; i++) {
            driver.run(500);
        }
        assertTrue(answer.replied);
        assertNull(answer.value());
        assertTrue(LoginSessionManager.INSTANCE.getProfile().avatar.endsWith("/files/avatar.png"));
    }

    @Test
    public void anAvatarFromTheCameraIsUploadedAndSentAsModifyAvatar() throws Exception {
        driver.signInWithPassword("13800000001", "pass1234");
        Activity page = openFlutterPage("profile");
        // Starts listening before the camera call, so the modifyAvatar event cannot be missed.
        List<Object> events = dart().listen(MINE);
        // With the permissions granted up front, no system prompt appears. The app's own dialog
        // still has to be confirmed with quit_ok before the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);

        assertTrue(dart().call(CHANNEL, "openCamera", null).await().replied);
        ShadowLooper.idleMainLooper();
        assertTrue(driver.click("quit_ok"));
        ShadowLooper.idleMainLooper();

        // The camera call starts ImageGridActivity for a result. The test answers as the picker
        // would: one ImageItem pointing at a PNG written to disk.
        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        ImageItem item = new ImageItem();
        item.path = photo().getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(page).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // The upload and the event arrive later; the loop waits for them for at most 20 rounds of
        // 500 ms.
        for (int i = 0; i < 20 && events.isEmpty(); i++) {
            driver.run(500);
        }

        // Exactly one event must arrive: method modifyAvatar, with data ending in
        // /files/avatar.png, the uploaded file's path.
        assertEquals(1, events.size());
        Map<?, ?> event = (Map<?, ?>) events.get(0);
        assertEquals("modifyAvatar", event.get("method"));
        assertTrue(String.valueOf(event.get("data")).endsWith("/files/avatar.png"));
    }

    @Test
    public void theAlbumOpensTheSystemPickerOnceStorageIsGranted() throws InterruptedException {
        Activity page = openFlutterPage("profile");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        assertTrue(dart().call(CHANNEL, "openAlbum", null).await().replied);
        ShadowLooper.idleMainLooper();
        assertTrue(driver.click("quit_ok"));
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());
    }

    @Test
    public void theCropScreenIsHandedAnOutputItsWriteGrantCovers() {
        Activity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // cropPicture starts the crop screen directly; request code 1 and an empty callback are
        // enough for this check.
        AlbumSelectUtil.getInstance().cropPicture(page, Uri.parse("content://media/external/images/media/1"), 1, (code, data) -> { });

        Intent crop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output must be a content URI, and it must also appear in the clip data. The grant
        // flags of an intent cover the URIs in its data and clip data, so the write grant reaches
        // the output.
        assertTrue((crop.getFlags() & Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != 0);
        assertEquals("content", output.getScheme());
        assertEquals(output, crop.getClipData().getItemAt(0).getUri());
    }

    private static File photo() throws Exception {
        // Writes a 40 by 40 blue PNG to a temp file, so the upload has a real image file to read.
        File file = File.createTempFile("avatar", ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
