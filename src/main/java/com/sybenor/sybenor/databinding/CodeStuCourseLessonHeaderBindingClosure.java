/*
 * Around-closure whose run ignores its args and calls
 * CodeStuCourseLessonHeaderBinding.getCodeStudyCourseLessonItemOf with the binding and JoinPoint
 * held in its state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonHeaderBindingClosure extends AroundClosure {
    public CodeStuCourseLessonHeaderBindingClosure(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must hold the binding and slot 1 the JoinPoint.
        CodeStuCourseLessonHeaderBinding codeStuCourseLessonHeaderBinding = (CodeStuCourseLessonHeaderBinding) state[0];
        return CodeStuCourseLessonHeaderBinding.getCodeStudyCourseLessonItemOf(codeStuCourseLessonHeaderBinding, (JoinPoint) state[1]);
    }
}
