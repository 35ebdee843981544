/*
 * Forwards log entries to CatchLoggerService through intents instead of writing them itself.
 * Enabling creates a silent, low-importance notification channel on Android O and later, then
 * starts the service with operation 100 and the log file path; disabling stops the service. Each
 * entry that passes the level filter is timestamped and sent as its own start intent, with
 * operation 102 and the level tag, time, tag and message as extras. mIntentService also serves as
 * the running flag, so entries are dropped before setEnable(true) and after setEnable(false).
 */
package com.sybelio.catchlogger;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.sybelio.logger.LoggerBase;
import com.sybelio.logger.internal.FlushInfo;
import com.sybelio.logger.internal.LogLevel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CatchLogger extends LoggerBase {
    private Intent mIntentService = null;
    private Context mContext = null;
    private String kLoggerFilePath = null;

    /**
     * Sets verbose as the initial enabled level; nothing reaches the service until setEnable(true)
     * starts it.
     */
    public CatchLogger(Context aContext, String aLoggerFilePath) {
        mContext = aContext;
        kLoggerFilePath = aLoggerFilePath;
        setEnableLevel(LogLevel.verbose);
    }

    @Override
    public void setEnable(boolean value) {
        super.setEnable(value);

        // Without a context no channel or service can be touched, so only the base-class flag
        // changes.
        if (mContext != null) {
            if (isEnabled()) {
                // The channel has to exist before startForegroundService is called on O and later;
                // creating a channel with an existing id again does not fail.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("17_catch_log_id",
                            "CatchLoggerService", NotificationManager.IMPORTANCE_LOW);
                    channel.setLightColor(Color.BLUE);
                    channel.enableVibration(false);
                    channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    channel.setSound(null, null);
                    channel.setShowBadge(false);
                    NotificationManager manager = mContext.getSystemService(NotificationManager.class);
                    manager.createNotificationChannel(channel);
                }
                mIntentService = new Intent(mContext, CatchLoggerService.class);
                mIntentService.putExtra("operation", 100);
                // A null path is sent as an empty string, so the extra is always present.
                mIntentService.putExtra("logger_path", kLoggerFilePath == null ? "" : kLoggerFilePath);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mContext.startForegroundService(mIntentService);
                } else {
                    mContext.startService(mIntentService);
                }
            } else {
                if (!isEnabled()) {
                    // Clearing the intent is what makes write stop sending entries.
                    if (mIntentService != null) {
                        mContext.stopService(mIntentService);
                        mIntentService = null;
                    }
                }
            }
        }
    }

    @Override
    protected void write(LogLevel details, String tag, String message) {
        // An entry is sent only when isBigThan reports that the enabled level is not above
        // details; a null context drops the entry because no intent could be built.
        if (!getEnableLevel().isBigThan(details) && mContext != null) {
            // The pattern is month-day, then time with milliseconds, and the milliseconds follow a
            // colon.
            SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss:SSS");
            String fullTime = df.format(new Date()).toString();
            write(details, fullTime, tag, message);
        }
    }

    /**
     * A throwable's entry: timed now, its stack on the lines after the message.
     */
    @Override
    protected void writeStack(LogLevel details, String tag, String message, String stack) {
        write(details, tag, message + "\n" + stack);
    }

    @Override
    protected void write(LogLevel details, String fullTime, String tag, String message) {
        // Entries are forwarded only while the service started by setEnable is running; each entry
        // gets a fresh intent, and starting an already running service delivers that intent to it
        // again.
        if (mIntentService != null) {
            Intent intent = new Intent(mContext, CatchLoggerService.class);
            intent.putExtra("operation", 102);
            intent.putExtra("loginfo_level", details.getTag());
            intent.putExtra("loginfo_time", fullTime);
            intent.putExtra("loginfo_tag", tag);
            intent.putExtra("loginfo_message", message);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        }
    }

    /**
     * Nothing is buffered here, so there is nothing to flush, and the result is always 0.
     */
    @Override
    public int flush(FlushInfo flushInfo) {
        return 0;
    }
}
