/*
 * Drives the update library directly rather than through the app's screens. Each check starts a
 * stub server with an update answer, configures the library with the installed version code 80 and
 * the app's dialog factory, and waits for the answer. It then asks the manager to show its dialog
 * over a bare activity and returns that dialog, or null when none appeared. The forced-update
 * tests go on to press the prompt's button and follow the patch download either to an install
 * intent or to the error dialog.
 */
package com.sybenor.sybenor.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sybelio.StubServer;
import com.sybelio.base.BaseLibrary;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.manager.AppBaseUpdateManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.TestSybeNorApp;
import com.sybenor.sybenor.devtools.ShownTexts;
import com.sybenor.sybenor.update.dialog.XueUpdateAlertDialog;
import com.sybenor.sybenor.update.dialog.XueUpdateErrorDialog;
import com.sybenor.sybenor.update.dialog.XueUpdateProgressDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

/** The version answer from the server, shown (or not) through the app's own update dialog, as MainActivity sets it up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XueUpdateDialogTest {

    /**
     * A fresh folder for each test holds that test's server data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by each check and closed after each test.
     */
    private StubServer server;
    /**
     * Served as installed.apk and, in the patch test, written into the file the app reports as its
     * own package.
     */
    private static final String INSTALLED_APK = "stand-in apk, version 80, its code and its resources";
    /**
     * Served as update.apk; the apk the install intent points to must read back as exactly this
     * text.
     */
    private static final String NEW_APK = "stand-in apk, version 999, its new code and its resources";

    /**
     * Upgrade type 1, where the forced tests pass 0.
     */
    private Dialog checkAndShow(int serverVerCode) throws Exception {
        return checkAndShow(serverVerCode, 1);
    }

    /** The server offers the update also as a patch from the installed APK (installed.apk). */
    private Dialog checkAndShow(int serverVerCode, int upgradeType) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // @Config swaps in a plain Application, so the library setup is done here before every
        // check.
        BaseLibrary.init(app, "ddCoder", false, "");
        TestSybeNorApp.forgetEarlierFolders();
        // The answer offers serverVerCode with update.apk as the full file and installed.apk as
        // the base of a patch. With 999 against the installed 80 it is newer; with 80 it is not.
        server = new StubServer(StubServer.data(folder.getRoot(),
                "{\"env\":\"test\",\"files\":{\"update.apk\":{\"text\":\"" + NEW_APK + "\"},\"installed.apk\":{\"text\":\""
                        + INSTALLED_APK + "\"}},\"update\":{\"apkVer\":\"9.9.9\",\"androidVerCode\":" + serverVerCode
                        + ",\"apkFile\":\"update.apk\",\"patchFrom\":\"installed.apk\",\"upgradeType\":" + upgradeType + ","
                        + "\"description\":\"A newer build\"}}"));
        BaseAppInfoConfig.init("ddCoder", "示例学堂", server.base + "/", "test");
        // "80" is the installed version code that the server's androidVerCode is compared with.
        AppBaseLayoutConfig.initAppParams(server.base + "/client/upgrade/check.vpage", "80", "ddCoderAndroid",
                null, null, "示例学堂");
        AppBaseUpdateManager manager = AppBaseUpdateManager.getInstance();
        // The manager builds the app's own dialog classes, which the tests check with instanceof.
        manager.setUpdateDialogBuilderInterface(new XueUpdateDialogFactory());
        AtomicReference<Integer> state = new AtomicReference<>();
        // Only whether a state arrived is recorded, so any answer, failed or not, ends the wait
        // below.
        manager.setUpdateReturnStateListener((s, info) -> state.set(s));
        await(() -> state.get() != null);

        // A bare Activity hosts the dialog, since no app screen is started here.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager.showUpdateDialog(activity, true);
        // Times out without failing when no dialog is shown; getLatestDialog is then null, which
        // the not-newer test asserts.
        await(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Polls up to 200 times, idling the main looper and then sleeping 20 ms so server and download
     * threads can move on: about four seconds at most. It returns on timeout without failing and
     * leaves the verdict to the caller's assertions.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @After
    public void tearDown() {
        // Null when the test stopped before a check started a server.
        if (server != null) {
            server.close();
        }
    }

    @Test
    public void aNewerVersionShowsTheAppsUpdateDialogWithItsDescription() throws Exception {
        Dialog dialog = checkAndShow(999);
        assertNotNull(dialog);
        assertTrue(dialog instanceof XueUpdateAlertDialog);
        assertTrue(dialog.isShowing());
        assertEquals("A newer build", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aVersionThatIsNotNewerShowsNoDialog() throws Exception {
        // Equal version codes, 80 and 80, count as not newer, so no dialog appears.
        assertNull(checkAndShow(80));
    }

    @Test
    public void aForcedUpdateDownloadsThePatchAndInstallsThePatchedApk() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's package becomes a real file with INSTALLED_APK's text, so the patch whose base
        // is installed.apk fits it.
        File installed = folder.newFile("installed.apk");
        Files.write(installed.toPath(), INSTALLED_APK.getBytes(StandardCharsets.UTF_8));
        app.getApplicationInfo().sourceDir = installed.getPath();
        // Turns on the incremental path, so the patch offered through patchFrom is the one
        // downloaded.
        AppBaseUpdateManager.getInstance().isIncUpdate = true;

        // Upgrade type 0 is the forced answer; its positive button starts the download.
        checkAndShow(999, 0).findViewById(R.id.positive_btn).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof XueUpdateProgressDialog);
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(((XueUpdateProgressDialog) ShadowDialog.getLatestDialog()).getWindow().getDecorView()));
        AtomicReference<Intent> install = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so updateAndGet keeps the first
        // one found instead of losing it on the next poll.
        await(() -> install.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
        assertEquals("application/vnd.android.package-archive", install.get().getType());
        try (InputStream in = app.getContentResolver().openInputStream(install.get().getData())) {
            // The install intent's content reads back as NEW_APK, the result of patching
            // INSTALLED_APK.
            assertEquals(NEW_APK, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void aPatchThatDoesNotFitTheInstalledApkShowsTheErrorDialogWithItsButtons() throws Exception {
        // No installed.apk file is written and sourceDir stays as it is, so the patch has no
        // matching base and the download ends in the error dialog.
        AppBaseUpdateManager.getInstance().isIncUpdate = true;
        checkAndShow(999, 0).findViewById(R.id.positive_btn).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof XueUpdateErrorDialog);
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals(Collections.emptyList(), ShownTexts.unreadable(((XueUpdateErrorDialog) error).getWindow().getDecorView()));
        // Each of the two buttons has to show a word.
        assertTrue(ShownTexts.shownWithWord(error.findViewById(R.id.framework_custom_alert_dialog_positive_button))
                && ShownTexts.shownWithWord(error.findViewById(R.id.framework_custom_alert_dialog_negative_button)));
    }
}
