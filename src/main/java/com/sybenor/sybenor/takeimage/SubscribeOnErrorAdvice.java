/*
 * Closure for the SubscribeObserver error path; run casts slot 1 to the Throwable and passes it,
 * with the observer from slot 0 and the JoinPoint from slot 2, to onErrorBody.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeOnErrorAdvice extends AroundClosure {

    public SubscribeOnErrorAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.SubscribeObserver inst = (HomeWorkTakeImageActivity.SubscribeObserver) objs[0];

        Throwable target = (Throwable) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        HomeWorkTakeImageActivity.SubscribeObserver.onErrorBody(inst, target, joinPoint);
        return null;
    }
}
