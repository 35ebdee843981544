/*
 * Lets an around advice resume dispatchFieldChange for the tab item layout binding from a
 * five-slot array: binding, int, changed object, int and join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays dispatchFieldChange for StudyCourseListTabItemLayoutBindingImpl from
 * its captured state.
 */
public class StudyCourseListTabItemBindingInvocation extends AroundClosure {

    public StudyCourseListTabItemBindingInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Position matters here. Swapping the two int slots would pass them to the body in the
        // wrong order with no error, since both unbox the same way.
        return Conversions.booleanObject(StudyCourseListTabItemLayoutBindingImpl.dispatchFieldChange((StudyCourseListTabItemLayoutBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
