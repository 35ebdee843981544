/*
 * Closure for the activity's click handling; on proceed, run casts state slots 0 to 2 to activity,
 * clicked View and JoinPoint and calls the static onClickBody.
 */
package com.sybenor.sybenor.takeimage;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityOnClickAdvice extends AroundClosure {

    public ActivityOnClickAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        View view = (View) objs[1];
        JoinPoint joinPoint = (JoinPoint) objs[2];
        HomeWorkTakeImageActivity.onClickBody(inst, view, joinPoint);
        return null;
    }
}
