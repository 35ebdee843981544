/*
 * Lets around advice on the footer item binding continue into fieldChangeAdvice, using the
 * captured binding, two ints, an object and the join point, and boxing the outcome.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancFooterItemBindingProceedAState extends AroundClosure {
    public PlancFooterItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // this.state is the array given to the constructor, and run's own argument plays no part.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancFooterItemBindingImpl.fieldChangeAdvice((XueStuPlancFooterItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
