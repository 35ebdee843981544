/*
 * Lets AspectJ around advice resume StudyCourseTaskFragmentBindingImpl.dispatchFieldChange,
 * turning the captured state array back into typed arguments and its boolean result into a
 * Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseTaskFragmentBindAspect extends AroundClosure {

    public StudyCourseTaskFragmentBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot order binding, int, Object, int, JoinPoint must match how the caller packed the
        // array.
        return Conversions.booleanObject(StudyCourseTaskFragmentBindingImpl.dispatchFieldChange((StudyCourseTaskFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
