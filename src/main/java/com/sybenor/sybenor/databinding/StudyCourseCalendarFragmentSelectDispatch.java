/*
 * Lets around advice proceed into OnMonthChangeListenerImpl.dispatchOnMonthChange of
 * StudyCourseCalendarFragmentBindingImpl, passing the listener, two ints and the JoinPoint held in
 * state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentSelectDispatch extends AroundClosure {
    public StudyCourseCalendarFragmentSelectDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slots 1 and 2 are both unboxed ints, so their order must match the parameters of
        // dispatchOnMonthChange. Swapping them raises no error.
        StudyCourseCalendarFragmentBindingImpl.OnMonthChangeListenerImpl.dispatchOnMonthChange(((StudyCourseCalendarFragmentBindingImpl.OnMonthChangeListenerImpl) state[0]), Conversions.intValue(state[1]), Conversions.intValue(state[2]), (JoinPoint) state[3]);
        // run returns null to the advice on every call.
        return null;
    }
}
