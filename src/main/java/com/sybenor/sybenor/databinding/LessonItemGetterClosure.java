/*
 * Replays a body that yields a value: run passes the captured binding and JoinPoint to
 * getCodeStudyCourseLessonItemOf and returns that value directly instead of null.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays getCodeStudyCourseLessonItemOf for CodeStuCourseLessonItemBinding
 * from its captured state.
 */
public class LessonItemGetterClosure extends AroundClosure {

    public LessonItemGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only two slots are used here: slot 0 holds the binding and slot 1 the JoinPoint.
        return CodeStuCourseLessonItemBinding.getCodeStudyCourseLessonItemOf((CodeStuCourseLessonItemBinding) state[0], (JoinPoint) state[1]);
    }
}
