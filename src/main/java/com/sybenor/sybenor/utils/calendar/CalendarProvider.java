/*
 * Writes a list of study lessons into the device calendar as events with alarms, asking for
 * calendar permissions first. checkUpdateStudyLessonToCalender stores a check time, then takes one
 * of three paths: it shows a confirm dialog whose listener requests permission, it requests
 * permission directly, or, below Android 6.0, it syncs at once. A granted request schedules a
 * CalendarSyncTask. That task finds a calendar id, deletes earlier marked events, and then inserts
 * or updates one event with a 15-minute alert reminder per lesson. The hasNoInitPerm flag travels
 * through the listener and the callback, so YES/NO click events are sent only when permissions
 * were missing at the start.
 */
package com.sybenor.sybenor.utils.calendar;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import androidx.fragment.app.FragmentActivity;

import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.SharedPreferencesManager;
import com.sybenor.sybenor.R;
import com.sybenor.sybenor.SybeNorApp;
import com.sybenor.sybenor.base.bean.Refreshable;
import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;
import com.sybenor.sybenor.permission.PermissionHelper;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.study.model.StudyCalendarLessonEventInfo;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.TaskRunner;
import com.sybenor.sybenor.widget.dialogfragment.CommonConfirmDialogFragment;

import hugo.weaving.DebugLog;

import java.util.List;
import java.util.TimeZone;

public class CalendarProvider {
    public static final String CALENDAR_CHECK_TIME_KEY = "calendar_check_time";
    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 milliseconds.
     */
    public static final long ONE_WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;

    /**
     * Created lazily by getInstance, which is synchronized so that concurrent first calls create
     * only one instance.
     */
    private static CalendarProvider instance;

    public static synchronized CalendarProvider getInstance() {
        if (instance == null) {
            instance = new CalendarProvider();
        }
        return instance;
    }

    private CalendarProvider() {

    }

    /**
     * Sends the expose event for the permission dialog. Prefixing "" turns the student id into a
     * String, and the device id is sent only when ConfigSharePreference.isShowLicence() is true.
     * Any exception is swallowed, so tracking cannot interrupt the dialog flow.
     */
    private static void trackAlarmExpose() {
        try {
            String studentId = "";
            StatsUtil.onMoroBotEvent("Study_CalendarAlarm_Expose", studentId + LoginSessionManager.INSTANCE.getStudentId(), ConfigSharePreference.isShowLicence() ? DeviceInfoManager.getDeviceInfo().getDeviceId() : "");
        } catch (Exception ignore) {

        }
    }

    @DebugLog
    public void checkUpdateStudyLessonToCalender(Context context, List<StudyCalendarLessonEventInfo.Lesson> lessons) {
        // A null or empty list returns before the check time is written, so no timestamp is stored
        // when there is nothing to sync.
        if (lessons == null || lessons.isEmpty()) {
            return;
        }

        // 更新检查时间
        SharedPreferencesManager.putLong("shared_preferences_set", CALENDAR_CHECK_TIME_KEY, System.currentTimeMillis());

        // android 6.0 无写日历权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If either permission is missing, the dialog path runs, and the context must then be
            // a FragmentActivity for the cast below.
            if (!PermissionHelper.isPermissionGranted(Manifest.permission.WRITE_CALENDAR)
                    || !PermissionHelper.isPermissionGranted(Manifest.permission.READ_CALENDAR)) {
                CommonConfirmDialogFragment dialogFragment = CommonConfirmDialogFragment.newInstance(SybeNorApp.getInstance().getString(R.string.permission_guide_tip_granted), SybeNorApp.getInstance().getString(R.string.permission_guide_tip_deny), SybeNorApp.getInstance().getString(R.string.permission_guide_tip_calendar));
                // Permission was missing initially, so this path passes true and the YES/NO click
                // events are sent.
                dialogFragment.setConfirmListener(new CalendarConfirmListener(this, context, lessons, true));
                dialogFragment.show(((FragmentActivity)context).getSupportFragmentManager(), "dialogFragment");
                trackAlarmExpose();
                // The sync does not start here; it starts later from
                // CalendarPermissionCallback.onGranted, after the user confirms and grants.
                return;
            } else {
                // Both permissions are already held, so the request passes false and the callback
                // schedules the sync without sending click events.
                requestCalendarPermission(context, lessons, false);
            }
        } else {
            // Before Android 6.0 permissions are granted at install time, so no runtime request is
            // made.
            scheduleCalendarSync(context, lessons);
        }
    }

    @DebugLog
    private void requestCalendarPermission(Context context, List<StudyCalendarLessonEventInfo.Lesson> lessons, boolean hasNoInitPerm) {
        // Requests both permissions in one call. The callback carries the lessons and the flag so
        // the result can start the sync and decide on tracking.
        PermissionHelper.requestPermissions(context, new CalendarPermissionCallback(this, context, lessons, hasNoInitPerm), new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR});
    }

    final void scheduleCalendarSync(Context context, List<StudyCalendarLessonEventInfo.Lesson> lessons) {
        // 异步执行
        TaskRunner.INSTANCE.runTask(new CalendarSyncTask(this, context, lessons));
    }

    private void insertOrUpdateLessons(Context context, long calId, List<StudyCalendarLessonEventInfo.Lesson> lessons) {
        // Requires a non-negative calendar id from queryCalendarId and a non-empty list; otherwise
        // the calendar is not touched.
        if (calId < 0 || lessons == null || lessons.isEmpty()) {
            return;
        }

        ContentResolver cr = context.getContentResolver();
        Uri eventEntryUri = CalendarContract.Events.CONTENT_URI;

        // 先删除历史课程
        cr.delete(eventEntryUri, CalendarContract.Events.DESCRIPTION + " = ? ", new String[]{"敦敦编程"});

        ContentValues values;
        for (StudyCalendarLessonEventInfo.Lesson lesson : lessons) {
            values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calId); // 日历账户的id
            values.put(CalendarContract.Events.TITLE, lesson.name); // 事件的标题
            values.put(CalendarContract.Events.DTSTART, lesson.startTime); // 开始时间，从1970年1月1日开始的毫秒数
            values.put(CalendarContract.Events.DTEND, lesson.endTime); // 结束时间，从1970年1月1日开始的毫秒数
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID()); // 设备默认时区
            values.put(CalendarContract.Events.ACCESS_LEVEL, CalendarContract.Events.ACCESS_DEFAULT);
            values.put(CalendarContract.Events.HAS_ALARM, 1); // 开启提醒
            values.put(CalendarContract.Events.DESCRIPTION, "敦敦编程");

            // Single quotes are doubled so the name can sit inside the quoted LIKE literal below;
            // for example, O'Brien becomes O''Brien.
            String formatName = lesson.name;
            if (formatName != null && formatName.contains("'")) {
                formatName = formatName.replaceAll("'", "''");
            }

            // Looks for an existing event whose title ends with the lesson name (leading %
            // wildcard) and whose start time equals the lesson start in milliseconds.
            Cursor cursor = context.getContentResolver().query(eventEntryUri,
                    new String[]{CalendarContract.Events._ID},
                    CalendarContract.Events.TITLE + " LIKE " + "'%" + formatName + "' AND " + CalendarContract.Events.DTSTART + " = " + lesson.startTime,
                    null, null);

            // Only the first match is used. The event is updated in place, and its existing
            // reminder rows are set to 15 minutes with the alert method.
            if (cursor != null && cursor.moveToFirst()) {
                long eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
                context.getContentResolver().update(eventEntryUri, values, CalendarContract.Events._ID + " = ? ", new String[]{String.valueOf(eventId)});

                ContentValues reminderValues = new ContentValues();
                reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
                reminderValues.put(CalendarContract.Reminders.MINUTES, 15);
                reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                context.getContentResolver().update(CalendarContract.Reminders.CONTENT_URI, reminderValues, CalendarContract.Reminders.EVENT_ID + " = ?", new String[]{String.valueOf(eventId)});
            } else {
                // With no match, a new event is inserted. Its id is parsed from the returned
                // content URI and used to add one reminder row. A null URI means the insert
                // failed, and then no reminder is added.
                Uri eventResultUri = context.getContentResolver().insert(eventEntryUri, values);
                if (eventResultUri != null) {
                    long eventId = ContentUris.parseId(eventResultUri);
                    ContentValues reminderValues = new ContentValues();
                    reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventId);
                    reminderValues.put(CalendarContract.Reminders.MINUTES, 15);// 提前15分钟有提醒
                    reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                    context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                }
            }

            // The cursor is closed on each iteration, whether or not a match was found.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    // 取第一个日历账户的id，没有或出错时返回-1
    final long queryCalendarId(Context context) {
        // Reads the first row the provider returns, since no sort order is given. The _ID is read
        // with getInt and widened to long. Exceptions, such as a missing permission, give -1, and
        // the finally block closes the cursor on every path.
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                }
            }
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return -1;
    }

    /**
     * Dialog listener: confirming forwards to requestCalendarPermission with the flag the dialog
     * was shown with.
     */
    static class CalendarConfirmListener implements CommonConfirmDialogFragment.ConfirmListener {
        final CalendarProvider provider;
        final Context context;
        final List lessons;
        final boolean hasNoInitPerm;

        CalendarConfirmListener(CalendarProvider provider, Context context, List lessons, boolean hasNoInitPerm) {
            this.provider = provider;
            this.context = context;
            this.lessons = lessons;
            this.hasNoInitPerm = hasNoInitPerm;
        }

        @Override
        @DebugLog
        public void onConfirm() {
            provider.requestCalendarPermission(context, lessons, hasNoInitPerm);
        }
    }

    /**
     * Permission result handler: granting schedules the background sync. Either outcome sends a
     * click event only when hasNoInitPerm is true, that is, only for requests started from the
     * dialog.
     */
    static class CalendarPermissionCallback implements PermissionHelper.PermissionResultListener {
        final CalendarProvider provider;
        final Context context;
        final List lessons;
        final boolean hasNoInitPerm;

        CalendarPermissionCallback(CalendarProvider provider, Context context, List lessons, boolean hasNoInitPerm) {
            this.provider = provider;
            this.context = context;
            this.lessons = lessons;
            this.hasNoInitPerm = hasNoInitPerm;
        }

        @Override
        @DebugLog
        public void onGranted(List<String> permissions) {
            provider.scheduleCalendarSync(context, lessons);
            if(hasNoInitPerm){
                StatsUtil.onEvent("CalendarAlarm_YES_Click");
            }
        }

        @Override
        @DebugLog
        public void onDenied(List<String> permissions) {
            if(hasNoInitPerm){
                StatsUtil.onEvent("CalendarAlarm_NO_Click");
            }
        }
    }

    /**
     * Unit of work handed to TaskRunner. refresh looks up the calendar id first and skips all
     * writes when it is negative, meaning no calendar was found or the query failed.
     */
    static class CalendarSyncTask implements Refreshable {
        final CalendarProvider provider;
        final Context context;
        final List lessons;

        CalendarSyncTask(CalendarProvider provider, Context context, List lessons) {
            this.provider = provider;
            this.context = context;
            this.lessons = lessons;
        }

        @Override
        @DebugLog
        public void refresh() {
            long calId = provider.queryCalendarId(context);
            if (calId < 0) {
                return;
            }

            provider.insertOrUpdateLessons(context, calId, lessons);
        }
    }
}
