/*
 * Replays the static assignCodeStudyCourseLessonItem on the lesson header binding, passing the
 * captured CodeStudyCourseLessonItem and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays assignCodeStudyCourseLessonItem for
 * CodeStuCourseLessonHeaderBindingImpl from its captured state.
 */
public class HeaderItemSetterClosure extends AroundClosure {

    public HeaderItemSetterClosure(Object[] state) {
        super(state);
    }

    /**
     * Reads three slots by index: binding, lesson item, JoinPoint. Returns null because the setter
     * passes no value back, and args goes unused.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CodeStuCourseLessonHeaderBindingImpl.assignCodeStudyCourseLessonItem((CodeStuCourseLessonHeaderBindingImpl) state[0], (com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) state[1], (JoinPoint) state[2]);
        return null;
    }
}
