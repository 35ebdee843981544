/*
 * Defers VisitorMineFragmentInfoItemBindingImpl.onFieldChangeAspect for AspectJ around advice,
 * carrying the binding, two ints, an Object and the JoinPoint in one array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentInfoItemBindingInvoker extends AroundClosure {

    public VisitorMineFragmentInfoItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The run argument is ignored and only this.state from the constructor is read, so a
        // misplaced slot fails at the casts with a ClassCastException.
        return Conversions.booleanObject(
                VisitorMineFragmentInfoItemBindingImpl.onFieldChangeAspect(
                        (VisitorMineFragmentInfoItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
