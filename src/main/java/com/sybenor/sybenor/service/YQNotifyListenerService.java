/*
 * Listens for status bar notifications and clears them while a class room session is active with
 * do-not-disturb on. Each callback runs through the Hugo tracing aspect. It builds a join point
 * from a static part prepared at class load and packs this, the notification and the join point
 * into a state array. Hugo then runs a closure that calls the matching static method. Posted
 * notifications reach cancelAllIfEnabled, and removed ones reach onRemovedAdvice, which does
 * nothing.
 */
package com.sybenor.sybenor.service;

import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.sybenor.sybenor.h5.aspect.ConfigSharePreference;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import hugo.weaving.internal.Hugo;

public class YQNotifyListenerService extends NotificationListenerService {
    /**
     * Set once by the static initializer, so both are ready before any callback reads them.
     */
    private static JoinPoint.StaticPart onNotificationRemovedJoinPoint;
    private static JoinPoint.StaticPart onNotificationPostedJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("YQNotifyListenerService.java", YQNotifyListenerService.class);
        // Each signature describes a public method with one StatusBarNotification parameter named
        // sbn and a void return.
        onNotificationRemovedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNotificationRemoved", "com.sybenor.sybenor.service.YQNotifyListenerService",
                "android.service.notification.StatusBarNotification", "sbn", "", "void"), 18);
        onNotificationPostedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onNotificationPosted", "com.sybenor.sybenor.service.YQNotifyListenerService",
                "android.service.notification.StatusBarNotification", "sbn", "", "void"), 22);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        try {
            // The method body runs through the Hugo tracing aspect.
            JoinPoint joinPoint = Factory.makeJP(onNotificationRemovedJoinPoint, this, this, sbn);
            Hugo hugo = Hugo.aspectOf();
            // The order this, sbn, joinPoint must match the indexes RemovedNotificationClosure
            // reads from its state.
            Object[] state = {this, sbn, joinPoint};
            hugo.logAndExecute(new RemovedNotificationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs for every posted notification. While a live class room is open and the class
     * do-not-disturb setting is on, every notification the listener can clear is removed. The sbn and joinPoint
     * arguments are ignored.
     */
    static final void cancelAllIfEnabled(YQNotifyListenerService service, StatusBarNotification sbn, JoinPoint joinPoint) {
        if (ConfigSharePreference.isClazzRoomInitialized() && ConfigSharePreference.isClassDisturb()) {
            service.cancelAllNotifications();
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        try {
            // The method body runs through the Hugo tracing aspect.
            JoinPoint joinPoint = Factory.makeJP(onNotificationPostedJoinPoint, this, this, sbn);
            Hugo hugo = Hugo.aspectOf();
            // The order this, sbn, joinPoint must match the indexes PostedNotificationClosure
            // reads from its state.
            Object[] state = {this, sbn, joinPoint};
            hugo.logAndExecute(new PostedNotificationClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void onRemovedAdvice(YQNotifyListenerService service, StatusBarNotification sbn, JoinPoint joinPoint) {}

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
