/*
 * Closure whose run passes the SubscribeObserver, a String value and the JoinPoint from state
 * slots 0 to 2 to the static onNextBody, then returns null.
 */
package com.sybenor.sybenor.takeimage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeOnSuccessAdvice extends AroundClosure {

    public SubscribeOnSuccessAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.SubscribeObserver inst = (HomeWorkTakeImageActivity.SubscribeObserver) objs[0];

        String target = (String) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        HomeWorkTakeImageActivity.SubscribeObserver.onNextBody(inst, target, joinPoint);
        return null;
    }
}
