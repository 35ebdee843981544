/*
 * Closure for AspectJ around advice that runs
 * VistorMinePfragmentInfoHeaderItemBindingImpl.onFieldChangeAdvice with arguments stored
 * beforehand, handing back its boolean as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VistorMinePfragmentInfoHeaderItemBindingInvoker extends AroundClosure {

    public VistorMinePfragmentInfoHeaderItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slots are 0 binding, 1 int, 2 Object, 3 int, 4 JoinPoint; run's own parameter is not
        // consulted.
        return Conversions.booleanObject(
                VistorMinePfragmentInfoHeaderItemBindingImpl.onFieldChangeAdvice(
                        (VistorMinePfragmentInfoHeaderItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
