/*
 * Around-closure that replays a field-change decision on
 * XueStuCourseHolerAllStudyLayoutBindingImpl through its static shouldHandleFieldChange method.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseHolderAllStudyLayoutBindingCall extends AroundClosure {
    public CourseHolderAllStudyLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads five slots by position: binding, int, object, int, JoinPoint. Both ints are
        // unboxed with Conversions.intValue, and the boolean result is boxed again for the Object
        // return.
        return Conversions.booleanObject(XueStuCourseHolerAllStudyLayoutBindingImpl.shouldHandleFieldChange((XueStuCourseHolerAllStudyLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
