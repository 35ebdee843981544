/*
 * Around-closure that resumes a field-change call on XueStuCourseHolderLiteracyCourseBindingImpl
 * by unpacking captured arguments into fieldChangeAdvice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseHolderLiteracyCourseBindingCall extends AroundClosure {
    public CourseHolderLiteracyCourseBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Positions are fixed: binding, int, object, int, JoinPoint. A slot of the wrong type
        // throws ClassCastException here. The boolean answer is boxed.
        return Conversions.booleanObject(XueStuCourseHolderLiteracyCourseBindingImpl.fieldChangeAdvice((XueStuCourseHolderLiteracyCourseBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
