/*
 * Resumes a click on SecondaryClickListener for AspectJ around advice, the counterpart of the
 * PrimaryClickListener closure, with the same three-slot layout of listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * StudyCourseFragmentCourseItemBindingImpl.SecondaryClickListener from its captured state.
 */
public class StudyCourseCourseItemClickInvocationB extends AroundClosure {

    public StudyCourseCourseItemClickInvocationB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseFragmentCourseItemBindingImpl.SecondaryClickListener.onClickAdvice((com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBindingImpl.SecondaryClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // Slot 0 must be a SecondaryClickListener or the cast fails; the advice always receives
        // null, and run's own argument array is not read.
        return null;
    }
}
