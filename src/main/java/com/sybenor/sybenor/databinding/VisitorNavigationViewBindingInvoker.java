/*
 * Defers VisitorNavigationViewBindingImpl.handleFieldChange for AspectJ around advice, returning
 * its boolean to the advice boxed as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorNavigationViewBindingInvoker extends AroundClosure {

    public VisitorNavigationViewBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slot 2 passes through as Object; slots 1 and 3 must hold numbers for the int unboxing,
        // and slot 4 a JoinPoint.
        return Conversions.booleanObject(
                VisitorNavigationViewBindingImpl.handleFieldChange(
                        (VisitorNavigationViewBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
