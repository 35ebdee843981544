/*
 * Around-closure that resumes a field-change call by passing its captured state to
 * XueStuCourseCalendarFooterItemBindingImpl.onFieldChangeAdvice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseCalendarFooterItemBindingCall extends AroundClosure {
    public CourseCalendarFooterItemBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots must arrive in the order binding, int, object, int, JoinPoint, or a cast fails.
        // The boolean result is boxed so it fits the Object return.
        return Conversions.booleanObject(XueStuCourseCalendarFooterItemBindingImpl.onFieldChangeAdvice((XueStuCourseCalendarFooterItemBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
