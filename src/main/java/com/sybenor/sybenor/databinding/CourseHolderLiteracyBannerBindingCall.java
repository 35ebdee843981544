/*
 * Around-closure that carries a field-change call for XueStuCourseHolderLiteracyBannerBindingImpl
 * and runs it through fieldChangeAdvice when resumed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CourseHolderLiteracyBannerBindingCall extends AroundClosure {
    public CourseHolderLiteracyBannerBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must hold the banner binding and slot 4 the JoinPoint; slots 1 and 3 are unboxed
        // to int. The boolean answer is boxed before returning.
        return Conversions.booleanObject(XueStuCourseHolderLiteracyBannerBindingImpl.fieldChangeAdvice((XueStuCourseHolderLiteracyBannerBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
