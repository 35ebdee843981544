/*
 * Around-closure that replays a field-change check on XueStuCourseCommonTitleBarLayoutBindingImpl
 * using arguments captured when the closure was built.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseCommonTitleBarLayoutBindingCall extends AroundClosure {
    public CourseCommonTitleBarLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to the binding, slots 1 and 3 are unboxed to int, slot 2 passes unchanged
        // and slot 4 is the JoinPoint. The boolean answer comes back boxed.
        return Conversions.booleanObject(XueStuCourseCommonTitleBarLayoutBindingImpl.onFieldChangeAdvice((XueStuCourseCommonTitleBarLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
