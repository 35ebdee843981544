/*
 * Around-closure for completion of the activity's SubscribeObserver: run takes the observer and
 * JoinPoint from state slots 0 and 1 and executes the static onCompleteBody, returning null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeOnCompleteAdvice extends AroundClosure {

    public SubscribeOnCompleteAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.SubscribeObserver inst = (HomeWorkTakeImageActivity.SubscribeObserver) objs[0];

        JoinPoint joinPoint = (JoinPoint) objs[1];
        HomeWorkTakeImageActivity.SubscribeObserver.onCompleteBody(inst, joinPoint);
        return null;
    }
}
