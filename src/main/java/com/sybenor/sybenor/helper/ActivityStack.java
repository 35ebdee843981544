/*
 * Keeps one process-wide stack of activities. push appends to the top, and lookups and removals
 * match by reference or by exact runtime class. exitApp finishes every tracked activity, reports
 * the kill and ends the process. Every caller shares the single static Stack through the lazily
 * built singleton.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Stack;

public class ActivityStack {
    /**
     * Static, so the singleton and all callers share it; the bottom holds the oldest pushed
     * activity.
     */
    private static Stack<Activity> activityStack = new Stack<Activity>();

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        return InstanceHolder.instance;
    }

    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
    }

    public Activity getTopActivity() {
        Activity activity = null;
        if (!activityStack.empty()) {
            // Returns null instead of throwing when nothing has been pushed.
            activity = activityStack.lastElement();
        }
        return activity;
    }

    public Stack<Activity> getActivities() {
        return activityStack;
    }

    public void finishTopActivity() {
        // Only untracks the activity and does not finish it; on an empty stack lastElement throws
        // NoSuchElementException.
        removeActivity(activityStack.lastElement());
    }

    public void removeActivity(Activity activity) {
        if (activity != null && activityStack != null) {
            activityStack.remove(activity);
        }
    }

    // 删除指定活动
    public void removeActivitiesOfClass(Class<?> cls) {
        // iterate over a copy so removing does not break the iteration
        for (Activity clazz : new ArrayList<Activity>(activityStack)) {
            // The class must match exactly, so instances of subclasses of cls are kept.
            if (clazz.getClass().equals(cls)) {
                removeActivity(clazz);
            }
        }
    }

    public Activity getActivityOfClass(Class<?> clazz) {
        for (Activity clz : activityStack) {
            if (clz.getClass().equals(clazz)) {
                // Scans from the bottom, so the oldest matching activity is returned.
                return clz;
            }
        }
        return null;
    }

    // 结束所有Activity
    public void finishAllActivities() {
        int size = activityStack.size();
        for (int i = 0; i < size; i++) {
            if (activityStack.get(i) != null) {
                activityStack.get(i).finish();
            }
        }
        // Cleared only after the loop, so the indexes stay valid while finish is called on each
        // activity.
        activityStack.clear();
    }

    public void exitApp(Context context) {
        try {
            finishAllActivities();

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            // In finally, so the report and the kill happen even if finishing throws.
            AnalyticsReporter.INSTANCE.reportKillProcess(context);
            System.gc();
            killProcess(context);
        }
    }

    private void killProcess(Context context) {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built lazily
     * and only once.
     */
    private static class InstanceHolder {
        static final ActivityStack instance = new ActivityStack();
    }
}
