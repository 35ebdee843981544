package com.sybenor.sybenor.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.aspect.EnvironmentConfig;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.mine.about.AboutUsActivity;
import com.sybenor.sybenor.update.dialog.XueUpdateAlertDialog;
import com.sybenor.sybenor.update.dialog.XueUpdateErrorDialog;
import com.sybenor.sybenor.update.dialog.XueUpdateProgressDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** A forced update (upgradeType 0) found by About after the main screen: the prompt's button opens the progress dialog, which downloads at once; an apk whose MD5 does not match ends in the error dialog. */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpdateTest {

    private static com.sybelio.StubServer server;
    private AppDriver driver;

    @BeforeClass
    public static void serverWithAForcedUpdate() throws Exception {
        File root = new File(System.getProperty("app.dir", System.getProperty("user.dir")));
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                new File(root, "stubs/server/data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        data.getAsJsonObject("update").addProperty("upgradeType", 0);
        server = new com.sybelio.StubServer(com.sybelio.StubServer.data(Files.createTempDirectory("forced").toFile(),
                data.toString()), "--env", "test");
        System.setProperty(EnvironmentConfig.SERVER_PROPERTY, server.base);
        EnvironmentConfig.load();
    }

    @AfterClass
    public static void back() throws Exception {
        server.close();
        StubServer.use();
        // the update manager keeps the forced answer: later tests start with a new one
        java.lang.reflect.Field manager = AppBaseUpdateManager.class.getDeclaredField("sUpDateManager");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    @After
    public void close() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        driver.close();
    }

    private Dialog awaitShown(Class<? extends Dialog> type) {
        for (int i = 0; i < 40 && !(type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing()); i++) {
            driver.run(250);
        }
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(driver.visibleTexts().toString(), type.isInstance(latest) && latest.isShowing());
        return latest;
    }

    @Test
    public void theForcedPromptDownloadsInTheProgressDialogAndAWrongMd5ShowsTheErrorDialog() {
        driver = new AppDriver();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = driver.signInWithPassword("13800000001", "pass1234");
        // the main screen's second resume, with storage granted, hands the app's dialogs to the update manager
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AboutUsActivity.start(RuntimeEnvironment.getApplication());
        driver.await("app_version_check_new").performClick(); // shown once the quiet check found the newer build
        Dialog prompt = awaitShown(XueUpdateAlertDialog.class);
        // the apk the server serves does not match the MD5 of the answer
        AppBaseUpdateManager.getInstance().getUpdateInfo().setApkMD5("00000000000000000000000000000000");
        prompt.findViewById(R.id.positive_btn).performClick();
        Dialog progress = awaitShown(XueUpdateProgressDialog.class);
        awaitShown(XueUpdateErrorDialog.class);
        assertFalse(progress.isShowing());
    }
}
