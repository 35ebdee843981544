/*
 * Around-closure that an aspect runs in place of SelectGradeDialog's click handler. run ignores
 * its argument and passes the captured dialog, clicked View and join point to clickBody.
 */
package com.sybenor.sybenor.course.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeViewJoinPoint extends AroundClosure {
    public SelectGradeViewJoinPoint(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[]state) {
        Object[] array = this.state;
        SelectGradeDialog.clickBody((SelectGradeDialog) array[0], (View) array[1], (JoinPoint) array[2]);
        return null;
    }
}
