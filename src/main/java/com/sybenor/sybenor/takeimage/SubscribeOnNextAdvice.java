/*
 * Around-closure whose run passes the SubscribeObserver, an RxJava Disposable and the JoinPoint
 * from state slots 0 to 2 to the static onSubscribeBody.
 */
package com.sybenor.sybenor.takeimage;

import io.reactivex.disposables.Disposable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubscribeOnNextAdvice extends AroundClosure {

    public SubscribeOnNextAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity.SubscribeObserver inst = (HomeWorkTakeImageActivity.SubscribeObserver) objs[0];

        Disposable disposable = (Disposable) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        // The Disposable is handed over as the same object, so the body receives the very handle
        // it could later dispose.
        HomeWorkTakeImageActivity.SubscribeObserver.onSubscribeBody(inst, disposable, joinPoint);
        return null;
    }
}
