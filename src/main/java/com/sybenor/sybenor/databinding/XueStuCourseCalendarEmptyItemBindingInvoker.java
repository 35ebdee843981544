/*
 * Wraps XueStuCourseCalendarEmptyItemBindingImpl.onFieldChangeAdvice in an AspectJ AroundClosure
 * so around advice can run it from captured arguments and receive a boxed boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCourseCalendarEmptyItemBindingInvoker extends AroundClosure {
    public XueStuCourseCalendarEmptyItemBindingInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The slot order binding, int, Object, int, JoinPoint must match the array the closure was
        // built with.
        return Conversions.booleanObject(XueStuCourseCalendarEmptyItemBindingImpl.onFieldChangeAdvice((XueStuCourseCalendarEmptyItemBindingImpl) closureState[0], Conversions.intValue(closureState[1]), closureState[2], Conversions.intValue(closureState[3]), (JoinPoint) closureState[4]));
    }
}
