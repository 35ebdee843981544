/*
 * Resumes onChangeTopCoursePosition_aroundBody8 for AspectJ around advice from state captured at
 * construction, not from the array passed to run.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeTopCoursePosition_aroundBody8 for
 * StudyCourseDetailFragmentBindingImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingTopPositionChangeCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingTopPositionChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slot 2 and Conversions.booleanObject boxes the result,
        // which fits run's Object-only signature for the advice.
        return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeTopCoursePosition_aroundBody8((StudyCourseDetailFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
