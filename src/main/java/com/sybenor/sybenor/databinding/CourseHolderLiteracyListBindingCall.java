/*
 * Around-closure that replays a field-change decision on XueStuCourseHolderLiteracyListBindingImpl
 * via its static shouldHandleFieldChange method.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseHolderLiteracyListBindingCall extends AroundClosure {
    public CourseHolderLiteracyListBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks five slots in order: binding, int, object, int, JoinPoint. The packing side must
        // use the same order. The boolean result is boxed for the caller.
        return Conversions.booleanObject(XueStuCourseHolderLiteracyListBindingImpl.shouldHandleFieldChange((XueStuCourseHolderLiteracyListBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
