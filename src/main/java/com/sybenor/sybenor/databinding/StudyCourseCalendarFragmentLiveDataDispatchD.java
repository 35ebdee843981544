/*
 * Lets around advice continue into applyIsNeedShrinkCalendarChange of
 * StudyCourseCalendarFragmentBindingImpl, unpacking the binding, MutableLiveData, int and
 * JoinPoint from state and boxing the returned boolean.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentLiveDataDispatchD extends AroundClosure {
    public StudyCourseCalendarFragmentLiveDataDispatchD(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // The raw MutableLiveData cast checks only the class, not the type of value the LiveData
        // holds.
        return Conversions.booleanObject(StudyCourseCalendarFragmentBindingImpl.applyIsNeedShrinkCalendarChange((StudyCourseCalendarFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
