/*
 * Lets AspectJ around advice resume VisitorMainFragmentLandBindingImpl.fieldChangeAdvice, turning
 * the captured state array back into typed arguments and its boolean result into a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around closure: unpacks its state and calls the woven method body. */
public class VisitorMainFragmentLandBindAspect extends AroundClosure {

    public VisitorMainFragmentLandBindAspect(Object object[]) { super(object); }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // Slot 0 must be the binding instance, since the static body receives its target as a
        // parameter.
        return Conversions.booleanObject(VisitorMainFragmentLandBindingImpl.fieldChangeAdvice((VisitorMainFragmentLandBindingImpl) state[0], Conversions.intValue(state[1]), state[2],Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
