/*
 * Lets AspectJ around advice proceed into VisitorNavigationItemViewBindingImpl.fieldChangeAdvice
 * using arguments captured in an Object array when the closure was made.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class VisitorNavigationItemViewBindingInvoker extends AroundClosure {

    /**
     * AroundClosure stores this array as state; run depends on it holding five slots in the order
     * binding, int, Object, int, JoinPoint.
     */
    public VisitorNavigationItemViewBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.booleanObject(
                VisitorNavigationItemViewBindingImpl.fieldChangeAdvice(
                        (VisitorNavigationItemViewBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
