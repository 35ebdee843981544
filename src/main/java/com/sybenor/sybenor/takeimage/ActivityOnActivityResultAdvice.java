/*
 * Around-closure that replays the activity's result handling through the static
 * onActivityResultBody, with the captured state laid out as activity, boxed request code, Intent,
 * JoinPoint.
 */
package com.sybenor.sybenor.takeimage;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ActivityOnActivityResultAdvice extends AroundClosure {

    public ActivityOnActivityResultAdvice(Object[] enclose) {
        super(enclose);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objs = this.state;
        HomeWorkTakeImageActivity inst = (HomeWorkTakeImageActivity) objs[0];

        // Conversions.intValue unboxes the Integer stored in the Object array back to an int.
        int requestCode = Conversions.intValue(objs[1]);
        Intent data = (Intent) objs[2];
        JoinPoint joinPoint = (JoinPoint) objs[3];
        HomeWorkTakeImageActivity.onActivityResultBody(inst, requestCode, data, joinPoint);
        return null;
    }
}
