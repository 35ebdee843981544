/*
 * Lets around advice proceed into applyIsCalendarExpandChange of
 * StudyCourseCalendarFragmentBindingImpl, passing the binding, MutableLiveData, int and JoinPoint
 * kept in state, and returns the boolean result boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentLiveDataDispatchF extends AroundClosure {
    public StudyCourseCalendarFragmentLiveDataDispatchF(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        // Only the constructor's array is read; whatever array run receives as _state plays no
        // part.
        Object[] state = this.state;
        return Conversions.booleanObject(StudyCourseCalendarFragmentBindingImpl.applyIsCalendarExpandChange((StudyCourseCalendarFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
