package com.sybenor.sybenor.helper;

import android.app.Activity;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Reads fixed state slots: 0 lifecycle, 1 activity, 2 joinPoint. A mismatched order fails with
 * ClassCastException.
 */
public class ActivityStopClosure extends AroundClosure {
    public ActivityStopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AppForegroundHelper.ActivityLifecycleImpl lifecycle = (AppForegroundHelper.ActivityLifecycleImpl) state[0];
        Activity activity = (Activity) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];
        // Always returns null, whatever the delegate does.
        AppForegroundHelper.ActivityLifecycleImpl.handleStopped(lifecycle, activity, joinPoint);
        return null;
    }
}
