package com.sybenor.sybenor.helper;

import android.app.Activity;

import org.aspectj.b.a.a_2;

/**
 * Reads the call's arguments from fixed slots in the state array: 0 lifecycle, 1 activity, 2
 * joinPoint. The order must match how the array was filled.
 */
public class ActivityCreateClosure extends a_2 {
    public ActivityCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ActivityLifecycleHelper.ActivityLifecycleImpl lifecycle = (ActivityLifecycleHelper.ActivityLifecycleImpl) state[0];
        Activity activity = (Activity) state[1];
        org.aspectj.lang.c joinPoint = (org.aspectj.lang.c) state[2];
        // Always returns null, whatever the delegate does.
        ActivityLifecycleHelper.ActivityLifecycleImpl.handleStarted(lifecycle, activity, joinPoint);
        return null;
    }
}
