/*
 * Signs in through AppDriver, then reads AlarmManager's scheduled alarms, keeping only those whose
 * pending intent carries the reminder action. The first test fires the booked intent by starting
 * AlarmService with it and checks for the dialog fragment tagged kick_off, the rebooking and the
 * closing button. The second fires it after the app has gone to the background. The third books
 * while signed out.
 */
package com.sybenor.sybenor.utils.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.sybenor.sybenor.devtools.AppDriver;
import com.sybenor.sybenor.devtools.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.ArrayList;
import java.util.List;

/** The main screen books the use-time reminder; when it fires, AlarmService shows the dialog and books the next one. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        StubServer.use();
    }

    /**
     * Alarms without a PendingIntent operation are skipped before their saved intent is read; the
     * rest must carry AlarmRemindManager's action name.
     */
    private List<ShadowAlarmManager.ScheduledAlarm> reminders() {
        List<ShadowAlarmManager.ScheduledAlarm> out = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm
                : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            if (alarm.operation != null && AlarmRemindManager.Companion.getActionName()
                    .equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                out.add(alarm);
            }
        }
        return out;
    }

    @Test
    public void theReminderFiresTheUseTimeDialogAndIsBookedAgain() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        // Exactly one: a second booking made on sign-in would count as two.
        assertEquals(1, reminders().size());
        ShadowAlarmManager.ScheduledAlarm alarm = reminders().get(0);
        long in = alarm.triggerAtTime - System.currentTimeMillis();
        // Due within 20 minutes; the one-minute lower margin absorbs the time spent since booking,
        // so, for example, 19 min 58 s from now passes.
        assertTrue(String.valueOf(in), in > 19 * 60 * 1000L && in <= 20 * 60 * 1000L);

        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AlarmService.class.getName(), fired.getComponent().getClassName());
        // Starts the service with the saved intent, as the alarm would when it goes off.
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);
        driver.run(500);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("kick_off") instanceof AlarmUseTimeDialogFragment);
        // Still one alarm, at or after the fired one's time: firing books the next reminder in its
        // place and adds no second one.
        assertEquals(1, reminders().size());
        assertTrue(reminders().get(0).triggerAtTime >= alarm.triggerAtTime);

        driver.click("use_time_btn");
        driver.run(500);
        // Pressing use_time_btn removes the dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("kick_off"));
    }

    @Test
    public void theReminderFiringWithTheAppInTheBackgroundShowsNothingAndDoesNotCrash() {
        AppDriver driver = new AppDriver();
        FragmentActivity main = (FragmentActivity) driver.signInWithPassword("13800000001", "pass1234");
        Intent fired = shadowOf(reminders().get(0).operation).getSavedIntent();
        driver.home();
        Robolectric.buildService(AlarmService.class, fired).create().startCommand(0, 1);
        driver.run(500);
        // With the app in the background, no dialog is added, and reaching this line means the
        // service did not throw.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("kick_off"));
    }

    @Test
    public void signedOutNothingIsBooked() {
        com.sybenor.sybenor.signin.utils.LoginSessionManager.INSTANCE.logout();
        // Even with true passed, a signed-out user gets no alarm.
        AlarmRemindManager.Companion.getInstance().scheduleReminder(true);
        assertTrue(reminders().isEmpty());
    }
}
