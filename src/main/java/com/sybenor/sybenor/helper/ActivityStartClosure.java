package com.sybenor.sybenor.helper;

import android.app.Activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads fixed state slots: 0 lifecycle, 1 activity, 2 joinPoint. The caller must fill the array in
 * exactly this order.
 */
public class ActivityStartClosure extends AroundClosure {
    public ActivityStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AppForegroundHelper.ActivityLifecycleImpl lifecycle = (AppForegroundHelper.ActivityLifecycleImpl) state[0];
        Activity activity = (Activity) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];
        // Always returns null, whatever the delegate does.
        AppForegroundHelper.ActivityLifecycleImpl.handleResumed(lifecycle, activity, joinPoint);
        return null;
    }
}
