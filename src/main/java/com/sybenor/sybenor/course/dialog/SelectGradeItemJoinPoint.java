/*
 * Around-closure that an aspect runs in place of SelectGradeDialog's checked handler. run ignores
 * its argument and passes the captured dialog, GradeItem and join point to checkedBody.
 */
package com.sybenor.sybenor.course.dialog;

import com.sybenor.sybenor.grade.GradeItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeItemJoinPoint extends AroundClosure {
    public SelectGradeItemJoinPoint(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] state) {
        Object[] array = this.state;
        SelectGradeDialog.checkedBody((SelectGradeDialog) array[0], (GradeItem) array[1], (JoinPoint) array[2]);
        return null;
    }
}
