/*
 * AspectJ around-closure whose run method casts state slot 0 to a
 * CodeStuCourseLessonItemHdBinding, passes it to readItemHd with the join point from slot 1, and
 * returns that result unchanged.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemHdBindingClosure extends AroundClosure {
    public CodeStuCourseLessonItemHdBindingClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        return CodeStuCourseLessonItemHdBinding.readItemHd((com.sybenor.sybenor.databinding.CodeStuCourseLessonItemHdBinding) state[0], (JoinPoint) state[1]);
    }
}
