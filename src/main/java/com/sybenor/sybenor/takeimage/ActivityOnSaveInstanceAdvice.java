/*
 * Around-closure for saving activity state: run hands the activity, the outgoing Bundle and the
 * JoinPoint to the static onSaveInstanceStateBody.
 */
package com.sybenor.sybenor.takeimage;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnSaveInstanceAdvice extends AroundClosure {

    public ActivityOnSaveInstanceAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        // The Bundle is passed by reference, so anything the body puts in it reaches the caller's
        // outState.
        Bundle outState = (Bundle) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        HomeWorkTakeImageActivity.onSaveInstanceStateBody(inst, outState, joinPoint);
        return null;
    }
}
