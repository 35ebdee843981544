/*
 * Around-closure whose run calls CodeStuCourseLessonItemBinding.getCodeStudyCourseLessonItemOf
 * with the binding in state slot 0 and the JoinPoint in slot 1, returning that call's result
 * unchanged while args is ignored.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CodeStuCourseLessonItemBindingClosure2 extends AroundClosure {
    public CodeStuCourseLessonItemBindingClosure2(Object[] data) {
        super(data);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CodeStuCourseLessonItemBinding codeStuCourseLessonItemBinding = (CodeStuCourseLessonItemBinding) state[0];
        return CodeStuCourseLessonItemBinding.getCodeStudyCourseLessonItemOf(codeStuCourseLessonItemBinding, (JoinPoint) state[1]);
    }
}
