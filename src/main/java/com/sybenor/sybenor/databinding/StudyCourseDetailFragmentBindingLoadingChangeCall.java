/*
 * Resumes onChangeIsShowLoading_aroundBody2 for AspectJ around advice, rebuilding the call from
 * four captured state slots and ignoring the array passed to run.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeIsShowLoading_aroundBody2 for
 * StudyCourseDetailFragmentBindingImpl from its captured state.
 */
public class StudyCourseDetailFragmentBindingLoadingChangeCall extends AroundClosure {

    public StudyCourseDetailFragmentBindingLoadingChangeCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A slot of the wrong type fails its cast with ClassCastException; the boolean result
        // returns to the advice as a Boolean.
        return Conversions.booleanObject(StudyCourseDetailFragmentBindingImpl.onChangeIsShowLoading_aroundBody2((StudyCourseDetailFragmentBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
