/*
 * Resumes markEntryLayoutDirty for AspectJ around advice, passing the place-item binding, the
 * StudyCourseDetailFragmentEntryItemBinding, a boxed int and the join point from indexes 0 to 3 of
 * the stored array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-advice closure: runs the original body with the captured arguments.
public class StudyCourseDetailInfoPlaceEntryBindAdvice extends AroundClosure {
    public StudyCourseDetailInfoPlaceEntryBindAdvice(Object[] os) {
        super(os);
    }

    @Override
    public Object run(Object[] os) {
        Object[] state = this.state;
        // The os argument is not read; every value comes from this.state, and the boolean result
        // is boxed for return.
        return org.aspectj.runtime.internal.Conversions.booleanObject(StudyCourseDetailFragmentInfoPlaceItemBindingImpl.markEntryLayoutDirty((StudyCourseDetailFragmentInfoPlaceItemBindingImpl) state[0],
                (StudyCourseDetailFragmentEntryItemBinding) state[1], org.aspectj.runtime.internal.Conversions.intValue(state[2]),
                (JoinPoint) state[3]));
    }
}
