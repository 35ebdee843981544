/*
 * Lets an around advice proceed into
 * MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl.onFieldChangeAdvice, passing the
 * arguments saved in the closure state and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// Around-advice closure: unpacks the captured state and runs the original method body.
public class MainCourseFreeCourseItemMoreItemPlainCall extends AroundClosure {
    public MainCourseFreeCourseItemMoreItemPlainCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] priority) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed to int through Conversions.intValue, while slot 2 is passed on
        // as a plain Object.
        return Conversions.booleanObject(MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl.onFieldChangeAdvice((MainCourseTabPhoneFragmentFreeCourseItemMoreItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
