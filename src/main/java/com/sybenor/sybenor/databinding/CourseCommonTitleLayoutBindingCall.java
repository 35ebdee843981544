/*
 * Around-closure that forwards captured arguments to
 * XueStuCourseCommonTitleLayoutBindingImpl.fieldChangeAdvice and returns its answer.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseCommonTitleLayoutBindingCall extends AroundClosure {
    public CourseCommonTitleLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The order of the five state slots is fixed by whoever builds the closure; changing it
        // here without changing the packing breaks the casts. The result is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(XueStuCourseCommonTitleLayoutBindingImpl.fieldChangeAdvice((XueStuCourseCommonTitleLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
