/*
 * Fetches the lesson item of a CodeStuCourseLessonHeaderBinding through its static
 * getCodeStudyCourseLessonItemOf, using two captured slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays getCodeStudyCourseLessonItemOf for CodeStuCourseLessonHeaderBinding
 * from its captured state.
 */
public class HeaderItemGetterClosure extends AroundClosure {

    public HeaderItemGetterClosure(Object[] state) {
        super(state);
    }

    /**
     * The getter's result is returned without conversion. Slot 0 is the binding and slot 1 the
     * JoinPoint.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return CodeStuCourseLessonHeaderBinding.getCodeStudyCourseLessonItemOf((CodeStuCourseLessonHeaderBinding) state[0], (JoinPoint) state[1]);
    }
}
