/*
 * Resumes dispatchLayoutChange on the place-item binding for AspectJ around advice. The stored
 * array holds the binding, a boxed int, an Object passed through uncast, another boxed int and the
 * join point, in that order.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoPlaceBindAdvice extends AroundClosure {
    public StudyCourseDetailInfoPlaceBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Both ints go through Conversions.intValue and the boolean result through
        // Conversions.booleanObject; index 2 reaches the body unchanged.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentInfoPlaceItemBindingImpl.dispatchLayoutChange((StudyCourseDetailFragmentInfoPlaceItemBindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
