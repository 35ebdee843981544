/*
 * Resumes onFieldChangeBody of StudyCourseDetailFragmentSpaceItemBindingImpl for AspectJ around
 * advice, reading the binding, a boxed int, an Object, a boxed int and the join point from indexes
 * 0 to 4 of the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailSpaceBindAdvice extends AroundClosure {
    public StudyCourseDetailSpaceBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // Conversions.intValue unboxes slots 1 and 3, and Conversions.booleanObject boxes the
        // boolean the body returns.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentSpaceItemBindingImpl.onFieldChangeBody((StudyCourseDetailFragmentSpaceItemBindingImpl) state[0],
                org.aspectj.runtime.internal.Conversions.intValue(state[1]), state[2], org.aspectj.runtime.internal.Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
