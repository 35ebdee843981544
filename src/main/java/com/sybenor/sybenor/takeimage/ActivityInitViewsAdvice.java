/*
 * Around-closure for the activity's view setup; run reads the activity from state slot 0 and the
 * JoinPoint from slot 1, then hands both to the static initViewsBody.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityInitViewsAdvice extends AroundClosure {

    public ActivityInitViewsAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        JoinPoint joinPoint = (JoinPoint) objs[1];
        HomeWorkTakeImageActivity.initViewsBody(inst, joinPoint);
        return null;
    }
}
