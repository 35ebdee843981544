/*
 * Tracks which Activities exist and whether the app is in the foreground by registering one shared
 * ActivityLifecycleCallbacks object with the Application. Each lifecycle callback builds a
 * JoinPoint and passes a closure to Hugo's logAndExecute, and the static handle methods hold the
 * actual work. Start and stop events move a shared count of started Activities: when it falls to
 * zero the app is marked as in the background, and the next start runs the return-to-foreground
 * tasks once. Created, started and resumed events move the Activity to the end of a list, so
 * getCurrentActivity can scan back from the newest live entry and fall back to reflection on the
 * framework's ActivityThread.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.sybelio.library.liveroom.service.LiveRoomService;
import com.sybelio.manager.EventCenterManager;
import com.sybenor.sybenor.room.advert.AdFrequencyHelper;
import com.sybenor.sybenor.signin.utils.LoginSessionManager;
import com.sybenor.sybenor.tracking.StatsUtil;
import com.sybenor.sybenor.utils.alarm.AlarmRemindManager;
import hugo.weaving.internal.Hugo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;

/**
 * 应用是否在前台的工具类
 */

public final class AppForegroundHelper {

    /**
     * The Application the callbacks are currently registered with; it stays null until register is
     * first called with a non-null argument.
     */
    private static Application application;
    /**
     * One callbacks instance is reused across re-registrations, so its Activity list persists
     * unless register clears it.
     */
    private static final ActivityLifecycleImpl lifecycleCallbacks = new ActivityLifecycleImpl();

    /**
     * handleStarted increments this and handleStopped decrements it, and the value is shared by
     * all Activities. handleCreated reads it to detect that no Activity is started yet.
     */
    private static int startedActivityCount = 0; // 被启动的Activity数量
    private static final String LIFECYCLE_TAG = "ActivityLifecycleCallbacks";

    /**
     * handleStopped sets this when the count reaches zero, and the next handleStarted clears it.
     * The foreground tasks therefore run once per return, not on every start.
     */
    private static boolean inBackground = false;

    /**
     * A null argument is ignored. On a later call the callbacks are unregistered from the old
     * Application and the tracked list is cleared before registering with the new one, so the
     * object is never registered twice and Activities of the old Application are dropped. The
     * started count and the background flag keep their values.
     */
    public static void register(Application app) {
        if (app == null) {
            return;
        }
        if (application == null) {
            application = app;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        } else {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks.activities.clear();
            application = app;
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Returns the newest tracked Activity that is not finishing or destroyed, or else one found
     * through reflection. It may return null.
     */
    public static Activity getCurrentActivity() {
        return lifecycleCallbacks.findTopActivity();
    }

    /**
     * Keeps Activities ordered by last create/start/resume, with the most recent last. Entries are
     * removed on destroy.
     */
    static class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
        /**
         * Ordered from oldest to newest by the last create, start or resume that tracked it.
         * handleDestroyed removes entries.
         */
        final LinkedList<Activity> activities = new java.util.LinkedList();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            try {
                // The JoinPoint records this as both this and target, plus the two callback
                // arguments. Its static part was already set in the static block below.
                JoinPoint pointCut = Factory.makeJP(createdJoinPoint, this, this, activity, savedInstanceState);
                // The state order must match what ActivityCreatedClosure reads: this, activity,
                // savedInstanceState, then the JoinPoint. That closure calls handleCreated when
                // the advice proceeds.
                Hugo.aspectOf().logAndExecute(new ActivityCreatedClosure(new Object[]{this, activity, savedInstanceState, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any Throwable from the advice leaves the callback unchanged, including checked
                // ones that the interface method cannot declare.
                throw rethrow$(throwable);
            }
        }

        static final void handleCreated(ActivityLifecycleImpl thiz, Activity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
            // A zero count means no Activity is currently started, as on a cold launch or while
            // all Activities are stopped, so the StartAPP event is sent. Creations while another
            // Activity is started send nothing.
            if (startedActivityCount == 0) {
                StatsUtil.onEventRealTime("StartAPP");
            }
            thiz.trackActivity(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            try {
                JoinPoint pointCut = Factory.makeJP(startedJoinPoint, this, this, activity);
                // The state array holds this, the activity and the JoinPoint, in that order.
                Hugo.aspectOf().logAndExecute(new ActivityCreateClosure(new Object[]{this, activity, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final void handleStarted(ActivityLifecycleImpl thiz, Activity activity, JoinPoint joinPoint) {
            // The count goes up on every start, whether or not the app was in the background.
            startedActivityCount++;
            // First start after the count fell to zero: the foreground event, the course download
            // check, rescheduling of reminders and two async events all run, and then the flag is
            // cleared so they do not repeat.
            if (inBackground) {
                AdFrequencyHelper.Companion.notifyMainActivity(activity);
                StatsUtil.onEventRealTime("APP_enter_foreground");
                inBackground = false;

                // A download is started only when no courseware load is already running. The
                // student id is passed as a string.
                if (!LiveRoomService.isCoursewareLoading()) {
                    LiveRoomService.startCourseDownloadWithWIFI(activity, String.valueOf(LoginSessionManager.INSTANCE.getStudentId()));
                }

                // Rescheduling here pairs with the cancelReminder call in handleStopped when the
                // app goes to the background.
                AlarmRemindManager.Companion.getInstance().scheduleReminder(false);

                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(5003));
                EventCenterManager.asynSendEvent(new EventCenterManager.EventMessage(4034));
            } else {
                // A normal start while the app is already in the foreground moves the Activity to
                // the end of the tracked list.
                thiz.trackActivity(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                JoinPoint pointCut = Factory.makeJP(resumedJoinPoint, this, this, activity);
                Hugo.aspectOf().logAndExecute(new ActivityStartClosure(new Object[]{this, activity, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final void handleResumed(ActivityLifecycleImpl thiz, Activity activity, JoinPoint joinPoint) {
            // Resuming makes this Activity the newest entry, so getCurrentActivity prefers it.
            thiz.trackActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                JoinPoint pointCut = Factory.makeJP(pausedJoinPoint, this, this, activity);
                Hugo.aspectOf().logAndExecute(new ActivityResumeClosure(new Object[]{this, activity, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Pausing changes nothing here, because foreground state follows start and stop, not
         * resume and pause.
         */
        static final void handlePaused(ActivityLifecycleImpl thiz, Activity activity, JoinPoint joinPoint) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                JoinPoint pointCut = Factory.makeJP(stoppedJoinPoint, this, this, activity);
                Hugo.aspectOf().logAndExecute(new ActivityStopClosure(new Object[]{this, activity, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final void handleStopped(ActivityLifecycleImpl thiz, Activity activity, JoinPoint joinPoint) {
            // This decrement mirrors the increment in handleStarted. Reaching zero means no
            // Activity is started, so the app is marked as in the background, reminders are
            // cancelled and the background event is sent.
            startedActivityCount--;
            if (startedActivityCount == 0) {
                inBackground = true;

                AlarmRemindManager.Companion.getInstance().cancelReminder();

                StatsUtil.onEventRealTime("APP_enter_background");
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            try {
                JoinPoint pointCut = Factory.makeJP(saveInstanceStateJoinPoint, this, this, activity, outState);
                Hugo.aspectOf().logAndExecute(new SaveInstanceStateClosure(new Object[]{this, activity, outState, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        /**
         * Saving instance state changes nothing in the tracked state.
         */
        static final void handleSaveInstanceState(ActivityLifecycleImpl thiz, Activity activity, Bundle outState, JoinPoint joinPoint) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                JoinPoint pointCut = Factory.makeJP(destroyedJoinPoint, this, this, activity);
                Hugo.aspectOf().logAndExecute(new ActivityDestroyedClosure(new Object[]{this, activity, pointCut}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow$(throwable);
            }
        }

        static final void handleDestroyed(ActivityLifecycleImpl thiz, Activity activity, JoinPoint joinPoint) {
            // Destroyed Activities leave the list so findTopActivity cannot return them. If the
            // Activity was never tracked, remove returns false and the list is unchanged.
            thiz.activities.remove(activity);
        }

        /**
         * Scans from newest to oldest and skips null, finishing and destroyed entries. Example:
         * with list [A, B] and B finishing, the result is A. If none qualify, it asks the
         * framework through reflection and tracks the result, so the next call finds it in the
         * list.
         */
        Activity findTopActivity() {
            if (!activities.isEmpty()) {
                for (int i = activities.size() - 1; i >= 0; i--) {
                    Activity a = activities.get(i);
                    // isDestroyed exists only from JELLY_BEAN_MR1, so on older versions only the
                    // finishing check applies.
                    if (a != null && !a.isFinishing() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !a.isDestroyed())) {
                        return a;
                    }
                }
            }
            Activity a = findActivityFromSystem();
            if (a != null) {
                trackActivity(a);
            }
            return a;
        }

        /**
         * Moves an Activity to the end without duplicating it. If it is already last, nothing
         * changes; if it is elsewhere, it is removed and appended; if it is absent, it is
         * appended. Example: tracking A in [A, B, C] gives [B, C, A]. getLast cannot throw here
         * because contains proved the list is non-empty.
         */
        private void trackActivity(Activity a) {
            if (activities.contains(a)) {
                if (!activities.getLast().equals(a)) {
                    activities.remove(a);
                    activities.addLast(a);
                }
            } else {
                activities.addLast(a);
            }
        }

        /**
         * Reads the private mActivities map of the current ActivityThread through reflection and
         * returns the Activity of the first record whose paused flag is false. If several records
         * are unpaused, the map's iteration order decides which one is returned.
         */
        private Activity findActivityFromSystem() {
            try {
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
                Object currentActivityThread = currentActivityThreadMethod.invoke(null);

                Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
                activitiesField.setAccessible(true);
                Object activitiesObj = activitiesField.get(currentActivityThread);
                // A null map means no records are available, so there is no Activity to return.
                if (activitiesObj == null) {
                    return null;
                }
                Map activities = (Map) activitiesObj;

                for (Object activityRecord : activities.values()) {
                    Class<?> activityRecordClass = activityRecord.getClass();
                    Field pausedField = activityRecordClass.getDeclaredField("paused");
                    pausedField.setAccessible(true);
                    boolean paused = pausedField.getBoolean(activityRecord);
                    if (!paused) {
                        Field activityField = activityRecordClass.getDeclaredField("activity");
                        activityField.setAccessible(true);
                        return (Activity) activityField.get(activityRecord);
                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as a missing field or denied access, is logged, and
                // the method falls through to return null.
                Log.e("Utils", e.getMessage());
            }
            return null;
        }

        /** 将受检异常原样抛出 */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

        /**
         * Static join point descriptions, one per callback. They are built once in the static
         * block and reused for every makeJP call.
         */
        private static JoinPoint.StaticPart createdJoinPoint;

        private static JoinPoint.StaticPart startedJoinPoint;
        private static JoinPoint.StaticPart resumedJoinPoint;
        private static JoinPoint.StaticPart pausedJoinPoint;
        private static JoinPoint.StaticPart stoppedJoinPoint;

        private static JoinPoint.StaticPart saveInstanceStateJoinPoint;
        private static JoinPoint.StaticPart destroyedJoinPoint;

        static {
            // This runs when ActivityLifecycleImpl is initialized, which happens before the first
            // instance is created, so every static part is set before any callback can build a
            // JoinPoint.
            Factory factory = new Factory("AppForegroundHelper.java", AppForegroundHelper.ActivityLifecycleImpl.class);
            createdJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityCreated", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity:android.os.Bundle", "activity:savedInstanceState", "", "void"), 58);
            startedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityStarted", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity", "activity", "", "void"), 67);
            resumedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResumed", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity", "activity", "", "void"), 89);
            pausedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityPaused", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity", "activity", "", "void"), 94);
            stoppedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityStopped", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity", "activity", "", "void"), 98);
            saveInstanceStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivitySaveInstanceState", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity:android.os.Bundle", "activity:outState", "", "void"), 108);
            destroyedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityDestroyed", "com.sybenor.sybenor.helper.AppForegroundHelper$ActivityLifecycleImpl", "android.app.Activity", "activity", "", "void"), 112);
        }
    }


}
