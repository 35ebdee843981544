/*
 * Lets around advice proceed into OnDateSelectedListenerImpl.dispatchOnDateSelected of
 * StudyCourseCalendarFragmentBindingImpl. It passes the listener, two widget Calendar values, a
 * boolean and the JoinPoint captured in state.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.widget.calendar.Calendar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentCalendarDispatch extends AroundClosure {
    public StudyCourseCalendarFragmentCalendarDispatch(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        // Slot 2 sits between the two Calendar slots and is unboxed with Conversions.booleanValue,
        // so a null there arrives as false.
        StudyCourseCalendarFragmentBindingImpl.OnDateSelectedListenerImpl.dispatchOnDateSelected(((StudyCourseCalendarFragmentBindingImpl.OnDateSelectedListenerImpl) state[0]), (Calendar) state[1], Conversions.booleanValue(state[2]), (Calendar) state[3], (JoinPoint) state[4]);
        // Any result of dispatchOnDateSelected is discarded, and null goes back to the advice.
        return null;
    }
}
