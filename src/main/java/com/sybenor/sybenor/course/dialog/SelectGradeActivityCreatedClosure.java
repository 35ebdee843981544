package com.sybenor.sybenor.course.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeActivityCreatedClosure extends AroundClosure {
    public SelectGradeActivityCreatedClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Unpacks instance, saved state and join point in the order SelectGradeDialog stores them.
        SelectGradeDialog.activityCreatedBody((SelectGradeDialog) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
