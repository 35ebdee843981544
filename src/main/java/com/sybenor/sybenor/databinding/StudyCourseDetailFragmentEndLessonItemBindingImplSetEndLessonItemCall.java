/*
 * Resumes applyEndLessonItem for StudyCourseDetailFragmentEndLessonItemBindingImpl on behalf of
 * AspectJ around advice, passing binding, a StudyCourseDetailEndLessonItem and the JoinPoint from
 * three captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays applyEndLessonItem for
 * StudyCourseDetailFragmentEndLessonItemBindingImpl from its captured state.
 */
public class StudyCourseDetailFragmentEndLessonItemBindingImplSetEndLessonItemCall extends AroundClosure {

    public StudyCourseDetailFragmentEndLessonItemBindingImplSetEndLessonItemCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseDetailFragmentEndLessonItemBindingImpl.applyEndLessonItem((StudyCourseDetailFragmentEndLessonItemBindingImpl) state[0], (com.sybenor.sybenor.study.viewmodel.StudyCourseDetailFragmentViewModel.StudyCourseDetailEndLessonItem) state[1], (JoinPoint) state[2]);
        // The advice always receives null back, and run's own argument array plays no part in the
        // call.
        return null;
    }
}
