/*
 * Resumes onFieldChangeAdvice of StudyCourseDetailFragmentLableItemBindingImpl for AspectJ around
 * advice. The stored array carries the binding, a boxed int, an Object, a boxed int and the join
 * point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailLableBindAdvice extends AroundClosure {
    public StudyCourseDetailLableBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed and the boolean result is boxed, since AroundClosure.run takes
        // and returns Objects.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentLableItemBindingImpl.onFieldChangeAdvice((StudyCourseDetailFragmentLableItemBindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
