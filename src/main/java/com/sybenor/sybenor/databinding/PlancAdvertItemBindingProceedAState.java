/*
 * Continues a field-change call on the advert item binding once its around advice proceeds,
 * feeding the captured arguments to fieldChangeAdvice and boxing its boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancAdvertItemBindingProceedAState extends AroundClosure {
    public PlancAdvertItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Reads the array captured at construction, and pState plays no part in the call.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancAdvertItemBindingImpl.fieldChangeAdvice((XueStuPlancAdvertItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
