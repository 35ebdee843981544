package com.sybenor.sybenor.course.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeClickClosure extends AroundClosure {
    public SelectGradeClickClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Unpacks instance, view and join point in the order SelectGradeDialog stores them.
        SelectGradeDialog.clickBody((SelectGradeDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
