/*
 * Resumes a click on StudyCourseFragmentCourseItemBindingImpl.PrimaryClickListener for AspectJ
 * around advice, using listener, View and JoinPoint from three captured state slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays onClickAdvice for
 * StudyCourseFragmentCourseItemBindingImpl.PrimaryClickListener from its captured state.
 */
public class StudyCourseCourseItemClickInvocation extends AroundClosure {

    public StudyCourseCourseItemClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        StudyCourseFragmentCourseItemBindingImpl.PrimaryClickListener.onClickAdvice((com.sybenor.sybenor.databinding.StudyCourseFragmentCourseItemBindingImpl.PrimaryClickListener) state[0], (android.view.View) state[1], (JoinPoint) state[2]);
        // The advice always gets null back; SecondaryClickListener clicks go through a separate
        // closure with the same slot layout.
        return null;
    }
}
