/*
 * Resumes applyCodeStudyCourseLessonItem for AspectJ around advice, passing the binding, a
 * CodeStudyCourseLessonItem and the JoinPoint from three captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays applyCodeStudyCourseLessonItem for
 * CodeStuCourseLessonItemBindingImpl from its captured state.
 */
public class SetItemClosure extends AroundClosure {

    public SetItemClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CodeStuCourseLessonItemBindingImpl.applyCodeStudyCourseLessonItem((CodeStuCourseLessonItemBindingImpl) state[0], (com.sybenor.sybenor.code.viewmodel.CodeStudyFragmentViewModel.CodeStudyCourseLessonItem) state[1], (JoinPoint) state[2]);
        // The advice always receives null from this closure, and run's own argument array plays no
        // part in the call.
        return null;
    }
}
