/*
 * Wraps VisitorNavigationViewLandBindingImpl.handleFieldChange in an AspectJ AroundClosure so
 * around advice can run it later from the captured arguments.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorNavigationViewLandBindingInvoker extends AroundClosure {

    public VisitorNavigationViewLandBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Only the constructor's array is read here; the array passed to run is ignored, so
        // callers must fill state, not the run argument.
        Object[] closureState = this.state;
        return Conversions.booleanObject(
                VisitorNavigationViewLandBindingImpl.handleFieldChange(
                        (VisitorNavigationViewLandBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
