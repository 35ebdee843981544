/*
 * Around-closure for the activity's AnonymousTask: run casts state slot 0 to the task and slot 1
 * to the JoinPoint, then executes the static runBody, yielding null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AnonymousTaskAdvice extends AroundClosure {

    public AnonymousTaskAdvice(Object[] enclose) {
        super(enclose);
    }


    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.AnonymousTask inst = (HomeWorkTakeImageActivity.AnonymousTask) objs[0];

        JoinPoint joinPoint = (JoinPoint) objs[1];
        HomeWorkTakeImageActivity.AnonymousTask.runBody(inst, joinPoint);
        return null;
    }
}
