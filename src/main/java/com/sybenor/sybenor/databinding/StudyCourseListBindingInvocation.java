/*
 * Lets an around advice resume dispatchFieldChange for the course list binding, taking every
 * argument from the captured five-slot array rather than from run()'s args.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays dispatchFieldChange for StudyCourseListFragmentBindingImpl from its
 * captured state.
 */
public class StudyCourseListBindingInvocation extends AroundClosure {

    public StudyCourseListBindingInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed to int, and the boolean result is boxed into a Boolean.
        return Conversions.booleanObject(StudyCourseListFragmentBindingImpl.dispatchFieldChange((StudyCourseListFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
