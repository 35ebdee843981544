/*
 * Around-closure that an aspect runs in place of SelectGradeDialog's activity-created code. run
 * ignores its argument and passes the captured dialog, Bundle and join point to
 * activityCreatedBody.
 */
package com.sybenor.sybenor.course.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeBundleJoinPoint extends AroundClosure {
    public SelectGradeBundleJoinPoint(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        SelectGradeDialog.activityCreatedBody((SelectGradeDialog) array[0], (Bundle) array[1], (JoinPoint) array[2]);
        return null;
    }
}
