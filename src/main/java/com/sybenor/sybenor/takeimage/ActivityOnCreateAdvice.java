/*
 * Around-closure for the activity's creation step: run passes the captured activity,
 * saved-instance Bundle and JoinPoint to the static onCreateBody.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnCreateAdvice extends AroundClosure {

    public ActivityOnCreateAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        // The Bundle slot holds null on a first launch, and the cast passes null through
        // unchanged.
        Bundle savedInstanceState = (Bundle) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        HomeWorkTakeImageActivity.onCreateBody(inst, savedInstanceState, joinPoint);
        return null;
    }
}
