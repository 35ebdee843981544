/*
 * Lets AspectJ around advice proceed into VisitorMineFragmentBindingImpl.onFieldChangeAspect using
 * a five-slot argument array captured when the closure is built.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentBindingInvoker extends AroundClosure {

    public VisitorMineFragmentBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slots 1 and 3 are unboxed to int, slot 2 goes through as a plain Object, and the boolean
        // answer is boxed because run returns Object.
        return Conversions.booleanObject(
                VisitorMineFragmentBindingImpl.onFieldChangeAspect(
                        (VisitorMineFragmentBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
