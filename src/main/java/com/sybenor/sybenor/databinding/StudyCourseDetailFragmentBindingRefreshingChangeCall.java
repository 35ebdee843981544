/*
 * Resumes onChangeIsRefreshing_aroundBody4 for AspectJ around advice from four captured state
 * slots; run does not read its own argument array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeIsRefreshing_aroundBody4 for
 * StudyCourseDetailFragmentBindingImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingRefreshingChangeCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingRefreshingChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot order is binding, MutableLiveData, boxed int, JoinPoint; the boolean result is
        // boxed by Conversions.booleanObject before return.
        return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsRefreshing_aroundBody4((StudyCourseDetailFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
