/*
 * Resumes onChangeIsShowCancelView_aroundBody16 for AspectJ around advice; its four arguments come
 * from the state array captured when the closure is built.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeIsShowCancelView_aroundBody16 for
 * StudyCourseDetailFragmentBindingImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingCancelViewChangeCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingCancelViewChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is binding, MutableLiveData, boxed int, JoinPoint; the boolean result is
        // returned boxed, and run's argument array is not read.
        return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsShowCancelView_aroundBody16((StudyCourseDetailFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
