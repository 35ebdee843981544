/*
 * Proceeds into the empty item binding's field-change body for around advice, rebuilding its typed
 * arguments from the stored object array and handing back the boolean as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancEmptyItemBindingProceedAState extends AroundClosure {
    public PlancEmptyItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // A state array shorter than five slots, or one with mismatched types, fails here with an
        // exception.
        return Conversions.booleanObject(XueStuPlancEmptyItemBindingImpl.fieldChangeAdvice((XueStuPlancEmptyItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
