/*
 * Lets AspectJ around advice resume VisitorCourseFragmentBindingImpl.dispatchFieldChange, turning
 * the captured state array back into typed arguments and boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorCourseFragmentBindAspect extends AroundClosure {

    public VisitorCourseFragmentBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot order binding, int, Object, int, JoinPoint must match the packing side, or a cast
        // fails.
        return Conversions.booleanObject(VisitorCourseFragmentBindingImpl.dispatchFieldChange((VisitorCourseFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2],Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
