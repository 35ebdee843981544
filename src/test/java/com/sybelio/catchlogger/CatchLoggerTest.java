/*
 * Exercises CatchLogger and CatchLoggerService under Robolectric, with the overlay permission
 * faked through ShadowSettings. The service's starts are captured as intents and replayed through
 * a ServiceController, and the floating window is taken to be the last view added to the shadow
 * WindowManager. The tests cover a logged line reaching the window's list, the permission granted
 * only after the service was created, the filter dialog's window type, and a recording that keeps
 * its lines when the window is shown again.
 */
package com.sybelio.catchlogger;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.sybelio.framework.R;
import com.sybelio.logger.YrLogger;
import com.sybelio.utils.ContextProvider;
import com.sybelio.utils.SharedPreferencesManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The catch logger, once enabled, opens the floating log window and lists what is logged. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CatchLoggerTest {

    @After
    public void off() {
        // Runs after every test, even a failing one, so CatchLogger is switched off before the
        // next test starts.
        YrLogger.isEnable(CatchLogger.class, false);
    }

    @Test
    public void anEnabledCatchLoggerShowsLoggedLinesInTheFloatingWindow() {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        // Grants the overlay permission up front, unlike the second test, which grants it only
        // after the service is created.
        ShadowSettings.setCanDrawOverlays(true);
        YrLogger.registerLogger(new CatchLogger(app, app.getCacheDir().getPath()));
        YrLogger.isEnable(CatchLogger.class, true);
        YrLogger.i("Lesson", "page opened");

        // Enabling the logger and logging one line each started the service; this test expects the
        // show intent first and the line second.
        Intent show = shadowOf(app).getNextStartedService();
        Intent line = shadowOf(app).getNextStartedService();
        // Start ids 1 and 2 keep the two commands distinct, as two separate starts would be.
        ServiceController<CatchLoggerService> service = Robolectric.buildService(CatchLoggerService.class, show).create().startCommand(0, 1);
        service.withIntent(line).startCommand(0, 2);

        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // The most recently added view is taken to be the floating log window.
        View window = wm.getViews().get(wm.getViews().size() - 1);
        ListView list = window.findViewById(R.id.framework_log_listview);
        // Expects exactly the one logged line, with its tag and message kept apart.
        assertEquals(1, list.getAdapter().getCount());
        CatchLoggerItem item = (CatchLoggerItem) list.getAdapter().getItem(0);
        assertEquals("Lesson", item.getTag());
        assertEquals("page opened", item.getMessage());
        service.destroy();
    }

    @Test
    public void anOverlayGrantedAfterTheServiceStartedStillShowsLoggedLines() {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        // Builds by hand the show and log intents that the first test captured from the logger.
        Intent show = new Intent(app, CatchLoggerService.class).putExtra(CatchLoggerService.LOGGER_PATH, app.getCacheDir().getPath());
        Intent line = new Intent(app, CatchLoggerService.class).putExtra(CatchLoggerService.OPERATION, CatchLoggerService.OPERATION_LOG)
                .putExtra(CatchLoggerService.LOGINFO_LEVEL, "I").putExtra(CatchLoggerService.LOGINFO_TAG, "Lesson")
                .putExtra(CatchLoggerService.LOGINFO_MESSAGE, "page opened");

        ShadowSettings.setCanDrawOverlays(false);
        // Created while the permission is still denied, so only the start commands that follow see
        // it granted.
        ServiceController<CatchLoggerService> service = Robolectric.buildService(CatchLoggerService.class, show).create();
        // the user grants the overlay in the settings, then the service is told to show and log
        ShadowSettings.setCanDrawOverlays(true);
        service.startCommand(0, 1);
        service.withIntent(line).startCommand(0, 2);
        // Runs anything the service posted to the main looper before the list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        ListView list = wm.getViews().get(wm.getViews().size() - 1).findViewById(R.id.framework_log_listview);
        assertEquals(1, list.getAdapter().getCount());
        service.destroy();
    }

    private static Intent show(Application app) {
        // Uses a fixed logger path, since these tests only look at the window.
        return new Intent(app, CatchLoggerService.class).putExtra(CatchLoggerService.LOGGER_PATH, "/catchlog");
    }

    private static View window(Application app) {
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews().get(wm.getViews().size() - 1);
    }

    @Test
    public void theFilterButtonOpensItsDialogAsAnAppOverlay() {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<CatchLoggerService> service = Robolectric.buildService(CatchLoggerService.class, show(app)).create().startCommand(0, 1);

        window(app).findViewById(R.id.framework_button_filter).performClick();

        // Checks that the dialog opened from the service's window uses the overlay window type.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ShadowDialog.getLatestDialog().getWindow().getAttributes().type);
        service.destroy();
    }

    @Test
    public void aRecordingKeepsItsLinesWhenTheWindowIsShownAgain() {
        Application app = ApplicationProvider.getApplicationContext();
        ContextProvider.init(app);
        SharedPreferencesManager.createInstance(app);
        ShadowSettings.setCanDrawOverlays(true);
        Intent line = new Intent(app, CatchLoggerService.class).putExtra(CatchLoggerService.OPERATION, CatchLoggerService.OPERATION_LOG)
                .putExtra(CatchLoggerService.LOGINFO_LEVEL, "I").putExtra(CatchLoggerService.LOGINFO_TAG, "Lesson")
                .putExtra(CatchLoggerService.LOGINFO_MESSAGE, "page opened");
        ServiceController<CatchLoggerService> service = Robolectric.buildService(CatchLoggerService.class, show(app)).create().startCommand(0, 1);
        // Looked up before the window is shown again, so both clicks go to the same view.
        View record = window(app).findViewById(R.id.framework_button_save_beginend);

        // The first click starts recording; the second, after the window is shown again, ends it
        // and saves.
        record.performClick();
        service.withIntent(line).startCommand(0, 2);
        // the logger is enabled once more, which asks the service to show again
        service.withIntent(show(app)).startCommand(0, 3);
        record.performClick();

        // Checked against the toast text that the save step shows.
        assertEquals("保存日志成功", ShadowToast.getTextOfLatestToast());
        service.destroy();
    }
}
