/*
 * Holds a deferred call to VisitorNavigationItemLandViewBindingImpl.fieldChangeAdvice for AspectJ
 * around advice, with the binding, two ints, an Object and the JoinPoint in one array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorNavigationItemLandViewBindingInvoker extends AroundClosure {

    public VisitorNavigationItemLandViewBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Conversions.intValue unboxes slots 1 and 3 and Conversions.booleanObject boxes the
        // result, since run must return an Object.
        return Conversions.booleanObject(
                VisitorNavigationItemLandViewBindingImpl.fieldChangeAdvice(
                        (VisitorNavigationItemLandViewBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
