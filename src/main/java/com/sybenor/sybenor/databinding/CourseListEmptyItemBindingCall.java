/*
 * Around-closure that forwards captured field-change arguments to
 * XueStuCourseListEmptyItemBindingImpl.shouldHandleFieldChange.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseListEmptyItemBindingCall extends AroundClosure {
    public CourseListEmptyItemBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed to int and slot 2 passes through as Object; slot 4 must be the
        // JoinPoint. The boolean answer is boxed.
        return Conversions.booleanObject(XueStuCourseListEmptyItemBindingImpl.shouldHandleFieldChange((XueStuCourseListEmptyItemBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
