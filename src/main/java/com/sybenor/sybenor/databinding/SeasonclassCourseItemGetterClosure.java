/*
 * Resumes getVisitorSeasonClassCourseItemAdvice for AspectJ around advice from two captured state
 * slots, the binding and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that replays getVisitorSeasonClassCourseItemAdvice for
 * VisitorCourseFragmentSeasonclassCourseItemBinding from its captured state.
 */
public class SeasonclassCourseItemGetterClosure extends AroundClosure {

    public SeasonclassCourseItemGetterClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The replayed method's result is returned as it is, with no boxing, so the advice
        // receives whatever object that call yields.
        return VisitorCourseFragmentSeasonclassCourseItemBinding.getVisitorSeasonClassCourseItemAdvice((VisitorCourseFragmentSeasonclassCourseItemBinding) state[0], (JoinPoint) state[1]);
    }
}
