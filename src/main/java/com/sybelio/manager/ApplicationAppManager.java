/*
 * Keeps one app-wide count of started activities, raised in onActivityStarted and lowered in
 * onActivityStopped. isAppForeground is therefore true while at least one activity is between
 * start and stop. initLifecycleCallbacks must run once with the Application before the count means
 * anything; later calls and a null application do nothing. It also registers a HomeWatcherReceiver
 * for the system-dialog close broadcast.
 */
package com.sybelio.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.sybelio.activity.HomeWatcherReceiver;

/**
 * Follows the app as a whole: counts its started activities (isAppForeground) and listens for
 * the home / recent-apps keys (HomeWatcherReceiver).
 */
public class ApplicationAppManager {

    private static final ApplicationAppManager INSTANCE = new ApplicationAppManager();

    /**
     * Set on the first registration so the receiver and callbacks are not added twice, which would
     * count each start twice.
     */
    private boolean mRegistered;
    private int mStartedActivities;

    public static ApplicationAppManager getInstance() {
        return INSTANCE;
    }

    private ApplicationAppManager() {
    }

    public synchronized void initLifecycleCallbacks(Application application) {
        if (mRegistered || application == null) {
            return;
        }
        mRegistered = true;
        // The receiver stays registered for the life of the application, since nothing here
        // unregisters it.
        application.registerReceiver(new HomeWatcherReceiver(), new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Lifecycle callbacks arrive on the main thread, where the count is changed
                // without a lock.
                mStartedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The count never goes below zero, e.g. when a stop arrives for an activity
                // started before registration.
                if (mStartedActivities > 0) {
                    mStartedActivities--;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * True while one of the app's activities is started.
     */
    public boolean isAppForeground() {
        return mStartedActivities > 0;
    }
}
