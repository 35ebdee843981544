/*
 * Lets around advice proceed into applyLiveDateChange of StudyCourseCalendarFragmentBindingImpl
 * with the four values held in state, and returns the method's boolean result boxed.
 */
package com.sybenor.sybenor.databinding;

import androidx.lifecycle.MutableLiveData;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentLiveDataDispatchB extends AroundClosure {
    public StudyCourseCalendarFragmentLiveDataDispatchB(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // A null slot 2 reaches applyLiveDateChange as 0 through Conversions.intValue. A wrong
        // type in any slot throws ClassCastException.
        return Conversions.booleanObject(StudyCourseCalendarFragmentBindingImpl.applyLiveDateChange((StudyCourseCalendarFragmentBindingImpl) state[0], (MutableLiveData) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
