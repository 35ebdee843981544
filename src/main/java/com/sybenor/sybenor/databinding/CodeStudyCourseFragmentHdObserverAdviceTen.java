/*
 * Reads four captured slots (binding, MutableLiveData, int, join point) by fixed index, calls the
 * static observer body and boxes its boolean result as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeCourseDetailBody for CodeStudyCourseFragmentHdBindingImpl
 * from its captured state.
 */
public class CodeStudyCourseFragmentHdObserverAdviceTen extends AroundClosure {

    public CodeStudyCourseFragmentHdObserverAdviceTen(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the body's parameters, because any cast that does not fit
        // throws ClassCastException.
        return Conversions.booleanObject(CodeStudyCourseFragmentHdBindingImpl.onChangeCourseDetailBody((CodeStudyCourseFragmentHdBindingImpl) state[0], (androidx.lifecycle.MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
