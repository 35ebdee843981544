/*
 * Lets AspectJ around advice resume StudyCourseRecentListFragmentBindingImpl.dispatchFieldChange,
 * rebuilding its arguments from the captured state array and wrapping the returned boolean via
 * Conversions.booleanObject.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class StudyCourseRecentListFragmentBindAspect extends AroundClosure {

    public StudyCourseRecentListFragmentBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot 0 must be the binding instance, since the body is static and receives its target as
        // a parameter.
        return Conversions.booleanObject(StudyCourseRecentListFragmentBindingImpl.dispatchFieldChange((StudyCourseRecentListFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
