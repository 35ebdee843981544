/*
 * Around-closure for the activity's new-intent handling; state holds the activity, a boxed int,
 * the Intent and the JoinPoint, in that order.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityOnNewIntentAdvice extends AroundClosure {

    public ActivityOnNewIntentAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        int requestCode = Conversions.intValue(objs[1]);
        Intent intent = (Intent) objs[2];
        JoinPoint joinPoint = (JoinPoint) objs[3];
        // The unboxed int and the Intent go to onNewIntentBody in the same order they were stored.
        HomeWorkTakeImageActivity.onNewIntentBody(inst, requestCode, intent, joinPoint);
        return null;
    }
}
