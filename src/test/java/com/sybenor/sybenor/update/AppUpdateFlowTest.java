package com.sybenor.sybenor.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.JobIntentService;
import androidx.test.platform.app.InstrumentationRegistry;

import com.sybelio.download.update.manager.UpdateVersionJobService;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;
import com.sybenor.sybenor.main.MainActivity;
import com.sybenor.sybenor.mine.about.AboutUsActivity;
import com.sybenor.sybenor.update.dialog.XueUpdateAlertDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;

/** The app's update check against the server's version answer (a newer build), from the main screen and from About (Settings' about row). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateFlowTest {

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /** The user closes what is left open: the app's dialogs wait in one queue across screens. */
    @After
    public void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /** The main screen's own dialogs (the no-disturb access prompt) may show after it, on top. */
    private static XueUpdateAlertDialog shownUpdateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof XueUpdateAlertDialog && dialog.isShowing()) {
                return (XueUpdateAlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void theMainScreenStartsTheCheckAndShowsTheUpdateDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the device: storage granted, the app's task in front, the current connectivity broadcast kept sticky
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        AppDriver driver = new AppDriver();
        MainActivity main = (MainActivity) driver.signInWithPassword("13800000001", "pass1234");
        // the user leaves the main screen and comes back: the second resume checks permissions and starts the update job
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        driver.run(500);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertNotNull(scheduler.getPendingJob(UpdateVersionJobService.JOB_ID));

        // the system runs the job with the work MainActivity enqueued
        UpdateVersionJobService service = Robolectric.buildService(UpdateVersionJobService.class).create().get();
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, new Intent(main, UpdateVersionJobService.class)
                .putExtra(UpdateVersionJobService.OPEN_SERVIE_TYPE, UpdateVersionJobService.OPEN_UPLOAD_LOG)
                .putExtra(UpdateVersionJobService.OPEN_SERVIE_LOG_TIME_TYPE, 2));
        for (int i = 0; i < 20 && shownUpdateDialog() == null; i++) {
            driver.run(500);
        }
        XueUpdateAlertDialog dialog = shownUpdateDialog();
        assertNotNull(dialog);
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void aboutFindsTheNewerBuildAndItsButtonShowsTheUpdateDialog() {
        AppDriver driver = new AppDriver();
        // Settings' "about" row opens this screen; it checks quietly on opening
        AboutUsActivity.start(RuntimeEnvironment.getApplication());
        driver.run(500);
        assertTrue(driver.current() instanceof AboutUsActivity);
        View tip = driver.current().findViewById(R.id.app_version_tip);
        for (int i = 0; i < 20 && tip.getVisibility() != View.GONE; i++) {
            driver.run(500);
        }
        assertEquals(View.GONE, tip.getVisibility());
        View checkNew = driver.view("app_version_check_new");
        assertNotNull(checkNew);
        assertFalse(driver.visibleTexts().contains("修复了一些问题"));

        checkNew.performClick();
        for (int i = 0; i < 20 && !driver.visibleTexts().contains("修复了一些问题"); i++) {
            driver.run(500);
        }
        assertTrue(driver.visibleTexts().toString(), driver.visibleTexts().containsAll(Arrays.asList("修复了一些问题", "立即升级")));
    }
}
