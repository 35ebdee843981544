/*
 * Aspect closure that unpacks its state array in a fixed order (lifecycle handler, activity, join
 * point) and hands the three to ActivityLifecycleImpl.handlePaused. run ignores its args and
 * returns null.
 */
package com.sybenor.sybenor.helper;

import android.app.Activity;

import org.aspectj.runtime.internal.AroundClosure;

public class ActivityResumeClosure extends AroundClosure {
    public ActivityResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        AppForegroundHelper.ActivityLifecycleImpl lifecycle = (AppForegroundHelper.ActivityLifecycleImpl) state[0];
        Activity activity = (Activity) state[1];
        org.aspectj.lang.JoinPoint joinPoint = (org.aspectj.lang.JoinPoint) state[2];
        AppForegroundHelper.ActivityLifecycleImpl.handlePaused(lifecycle, activity, joinPoint);
        return null;
    }
}
