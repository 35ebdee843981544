/*
 * Closure the aspect runs on proceed to execute the activity's data loading: it passes the
 * captured activity and JoinPoint to the static loadDataBody and returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityLoadDataAdvice extends AroundClosure {

    public ActivityLoadDataAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        JoinPoint joinPoint = (JoinPoint) objs[1];
        HomeWorkTakeImageActivity.loadDataBody(inst, joinPoint);
        return null;
    }
}
