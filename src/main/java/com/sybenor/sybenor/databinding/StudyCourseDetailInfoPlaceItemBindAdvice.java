/*
 * Resumes onChangeInfoItemAroundBody for AspectJ around advice with the place-item binding, the
 * StudyCourseDetailFragmentInfoItemBinding, a boxed int and the join point, taken from indexes 0
 * to 3 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoPlaceItemBindAdvice extends AroundClosure {
    public StudyCourseDetailInfoPlaceItemBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // If the array is out of this order, a cast throws ClassCastException before the body
        // runs.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentInfoPlaceItemBindingImpl.onChangeInfoItemAroundBody((StudyCourseDetailFragmentInfoPlaceItemBindingImpl) state[0],
                (StudyCourseDetailFragmentInfoItemBinding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
