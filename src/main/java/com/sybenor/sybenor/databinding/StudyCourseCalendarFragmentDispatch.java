/*
 * Runs StudyCourseCalendarFragmentBindingImpl.dispatchOnFieldChange for around advice using the
 * binding, two ints, an Object and a JoinPoint from state, and returns its boolean as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

//around-closure: runs the woven method body with the captured arguments
public class StudyCourseCalendarFragmentDispatch extends AroundClosure {
    public StudyCourseCalendarFragmentDispatch(Object[] state) {
        super(state);
    }

    /**
     * The _state parameter given to run is never read; this.state from construction is used
     * instead.
     */
    @Override
    public Object run(Object[] _state) {
        Object[] state = this.state;
        return Conversions.booleanObject(StudyCourseCalendarFragmentBindingImpl.dispatchOnFieldChange((StudyCourseCalendarFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
