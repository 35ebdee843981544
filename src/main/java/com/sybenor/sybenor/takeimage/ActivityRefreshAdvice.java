/*
 * Closure the aspect proceeds into to refresh the activity: run casts state slot 0 to the activity
 * and slot 1 to the JoinPoint and calls the static refreshBody.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityRefreshAdvice extends AroundClosure {

    public ActivityRefreshAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        JoinPoint joinPoint = (JoinPoint) objs[1];
        HomeWorkTakeImageActivity.refreshBody(inst, joinPoint);
        return null;
    }
}
