/*
 * Packs the arguments of VisitorMineFragmentLandBindingImpl.fieldChangeAdvice into an AspectJ
 * AroundClosure so around advice can proceed into it later and receive its boolean as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorMineFragmentLandBindingInvoker extends AroundClosure {

    public VisitorMineFragmentLandBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slot order is binding, int, Object, int, JoinPoint; the Object slot is passed on uncast.
        return Conversions.booleanObject(
                VisitorMineFragmentLandBindingImpl.fieldChangeAdvice(
                        (VisitorMineFragmentLandBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
