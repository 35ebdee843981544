package com.sybenor.sybenor.course.dialog;

import com.sybenor.sybenor.grade.GradeItem;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SelectGradeCheckedClosure extends AroundClosure {
    public SelectGradeCheckedClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        // Unpacks instance, grade item and join point in the order SelectGradeDialog stores them.
        SelectGradeDialog.checkedBody((SelectGradeDialog) state[0], (GradeItem) state[1], (JoinPoint) state[2]);
        return null;
    }
}
