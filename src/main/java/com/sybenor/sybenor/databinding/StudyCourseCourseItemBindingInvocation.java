/*
 * Resumes onFieldChangeAdvice for StudyCourseFragmentCourseItemBindingImpl on behalf of AspectJ
 * around advice, taking five arguments from the captured state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChangeAdvice for StudyCourseFragmentCourseItemBindingImpl
 * from its captured state.
 */
public class StudyCourseCourseItemBindingInvocation extends AroundClosure {

    public StudyCourseCourseItemBindingInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed with Conversions.intValue, slot 2 is passed uncast, and
        // Conversions.booleanObject boxes the boolean result for run's Object return.
        return Conversions.booleanObject(StudyCourseFragmentCourseItemBindingImpl.onFieldChangeAdvice((StudyCourseFragmentCourseItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
