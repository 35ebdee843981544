/*
 * Lets AspectJ around advice resume VisitorMainFragmentBindingImpl.fieldChangeAdvice, turning the
 * captured state array back into typed arguments and its boolean result into a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorMainFragmentBindAspect extends AroundClosure {

    public VisitorMainFragmentBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot order binding, int, Object, int, JoinPoint must match the packing side, or a cast
        // fails.
        return Conversions.booleanObject(VisitorMainFragmentBindingImpl.fieldChangeAdvice((VisitorMainFragmentBindingImpl) state[0], Conversions.intValue(state[1]), state[2],Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
