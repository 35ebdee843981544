package com.sybenor.sybenor.helper;

import android.app.Activity;

import org.aspectj.b.a.a_2;

/**
 * Reads fixed state slots: 0 lifecycle, 1 activity, 2 joinPoint. The caller must fill the array in
 * exactly this order.
 */
public class ActivityStartClosure extends a_2 {
    public ActivityStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        ActivityLifecycleHelper.ActivityLifecycleImpl lifecycle = (ActivityLifecycleHelper.ActivityLifecycleImpl) state[0];
        Activity activity = (Activity) state[1];
        org.aspectj.lang.c joinPoint = (org.aspectj.lang.c) state[2];
        // Always returns null, whatever the delegate does.
        ActivityLifecycleHelper.ActivityLifecycleImpl.handleResumed(lifecycle, activity, joinPoint);
        return null;
    }
}
