/*
 * AspectJ around-closure whose run method casts state slot 0 to a
 * CodeStuCourseLessonItemHdcopyBinding and passes it, with the join point from slot 1, to
 * getCodeStudyCourseLessonItemHdBody. It returns that value as is.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemHdcopyBindingClosure extends AroundClosure {
    public CodeStuCourseLessonItemHdcopyBindingClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        return CodeStuCourseLessonItemHdcopyBinding.getCodeStudyCourseLessonItemHdBody((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdcopyBinding) state[0], (JoinPoint) state[1]);
    }
}
