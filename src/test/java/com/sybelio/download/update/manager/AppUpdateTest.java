/*
 * Exercises the update flow against a StubServer whose data declares a 9.9.9 build and an apk
 * file. AppBaseUpdateManager reports the check result through its state listener;
 * UpdateProgressDialog or UpdateVersionJobService then downloads the apk from the returned URL. A
 * matching download ends in an activity start with the apk MIME type. When the test replaces the
 * expected MD5, no activity starts, the dialog callback or a notification reports the failure, and
 * the downloaded file is deleted. setUp resets the CacheManager singleton and reinitialises
 * BaseAppInfoConfig and AppBaseLayoutConfig with this server's address before each test.
 */
package com.sybelio.download.update.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sybelio.StubServer;
import com.sybelio.base.BaseLibrary;
import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.download.CacheManager;
import com.sybelio.download.update.config.AppBaseLayoutConfig;
import com.sybelio.download.update.config.UpdateProgressDialog;
import com.sybelio.download.update.request.UpdateApiResponseData;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

/** The update check against the server, then the apk download that installs only a matching MD5. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BaseLibrary.init(app, "ddCoder", false, "");
        // CacheManager keeps the context of the first test that used it; each test has its own.
        java.lang.reflect.Field cache = CacheManager.class.getDeclaredField("instance");
        cache.setAccessible(true);
        // Clearing the static field makes the next getInstance build a new CacheManager with this
        // test's application.
        cache.set(null, null);
        // The update block describes the build the check should report; its apkFile names the
        // entry under files that is served as the given text.
        server = new StubServer(StubServer.data(folder.getRoot(),
                "{\"env\":\"test\",\"files\":{\"update.apk\":{\"text\":\"stand-in apk bytes\"}},"
                        + "\"update\":{\"apkVer\":\"9.9.9\",\"androidVerCode\":999,\"apkFile\":\"update.apk\","
                        + "\"description\":\"A newer build\"}}"));
        BaseAppInfoConfig.init("ddCoder", "示例学堂", server.base + "/", "test");
        // The check URL points at the same server, so the check and the download both reach this
        // test's StubServer.
        AppBaseLayoutConfig.initAppParams(server.base + "/client/upgrade/check.vpage", "80", "ddCoderAndroid",
                null, null, "示例学堂");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Polls up to 200 times, idling the main looper and sleeping 25 ms each round, so about 5
     * seconds; returns null if nothing was set, which the callers' assertions then reject.
     */
    private static <T> T await(AtomicReference<T> ref) throws InterruptedException {
        for (int i = 0; i < 200 && ref.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return ref.get();
    }

    private UpdateApiResponseData.UpdateInfo check() throws InterruptedException {
        final AtomicReference<Integer> state = new AtomicReference<>();
        // No explicit check call follows; state 3 must reach the listener after registration
        // before the update info is read.
        AppBaseUpdateManager.getInstance().setUpdateReturnStateListener((s, info) -> state.set(s));
        assertEquals(Integer.valueOf(3), await(state));
        return AppBaseUpdateManager.getInstance().getUpdateInfo();
    }

    @Test
    public void theCheckFindsTheNewerBuildAndItsApkIsInstalled() throws Exception {
        UpdateApiResponseData.UpdateInfo info = check();
        assertEquals("9.9.9", info.getApkVersion());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateProgressDialog dialog = new UpdateProgressDialog(activity);
        dialog.show();
        dialog.downApkUrl(info.getApkUrl());
        AtomicReference<Intent> installed = new AtomicReference<>();
        for (int i = 0; i < 200 && installed.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so polling stops at the first
            // started activity.
            installed.set(shadowOf(app).getNextStartedActivity());
            Thread.sleep(25);
        }
        assertNotNull(installed.get());
        assertEquals("application/vnd.android.package-archive", installed.get().getType());
    }

    @Test
    public void anApkWithTheWrongMd5IsNotInstalled() throws Exception {
        UpdateApiResponseData.UpdateInfo info = check();
        // Overwrites the digest the download is checked against; the test expects the served file
        // to be rejected with it.
        info.setApkMD5("00000000000000000000000000000000");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateProgressDialog dialog = new UpdateProgressDialog(activity);
        final AtomicReference<String> error = new AtomicReference<>();
        // which and errorState are joined so one reference holds both; the test expects which to
        // be 2.
        dialog.setBtnDialogCallBack((which, isAllClose, errorState) -> error.set(which + ":" + errorState));
        dialog.show();
        dialog.downApkUrl(info.getApkUrl());
        assertTrue(await(error).startsWith("2:"));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The rejected apk must be removed from the cache, not merely left uninstalled.
        assertFalse(CacheManager.getInstance().getCacheFile(info.getApkUrl()).exists());
    }

    @Test
    public void theUpdateJobInstallsNoApkWithTheWrongMd5AndNotifiesTheFailure() throws Exception {
        UpdateApiResponseData.UpdateInfo info = check();
        info.setApkMD5("00000000000000000000000000000000");
        // The main activity class is static configuration shared by all tests, so it is saved here
        // and restored in finally.
        Class<?> main = AppBaseLayoutConfig.getMainActivityClass();
        AppBaseLayoutConfig.initMainActivity(Activity.class);
        try {
            UpdateVersionJobService service = Robolectric.buildService(UpdateVersionJobService.class).create().get();
            // onHandleWork is protected in JobIntentService, so reflection on that class calls it
            // directly, and the work runs synchronously on the test thread.
            java.lang.reflect.Method work = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            // the work AppBaseUpdateManager.startUpdateService enqueues, as the system hands it to the job
            work.invoke(service, new Intent(app, UpdateVersionJobService.class).putExtra(UpdateVersionJobService.OPEN_SERVIE_TYPE, 1)
                    .putExtra(UpdateVersionJobService.IS_DOWNLOAD_STATE, 1).putExtra(UpdateVersionJobService.URL, info.getApkUrl()));
            android.app.NotificationManager nm = app.getSystemService(android.app.NotificationManager.class);
            android.app.Notification n = null;
            // Loops for about 5 seconds at most, until a notification under NOTFAY_ID exists and
            // its content intent carries IS_UPDATE_DOWNLOAD_FAIL as true.
            for (int i = 0; i < 200 && (n == null || n.contentIntent == null || !shadowOf(n.contentIntent).getSavedIntent()
                    .getBooleanExtra(UpdateVersionJobService.IS_UPDATE_DOWNLOAD_FAIL, false)); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                n = shadowOf(nm).getNotification(UpdateVersionJobService.NOTFAY_ID);
                Thread.sleep(25);
            }
            // The notification's RemoteViews are inflated into a real view so the text of the
            // error field can be read.
            android.view.View shown = n.contentView.apply(app, new android.widget.FrameLayout(app));
            assertEquals("下载的最新应用不完整,请在软件设置中重试", ((android.widget.TextView) shown.findViewById(
                    com.sybelio.framework.R.id.framework_upversion_error_info)).getText().toString());
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            AppBaseLayoutConfig.initMainActivity(main);
        }
    }
}
