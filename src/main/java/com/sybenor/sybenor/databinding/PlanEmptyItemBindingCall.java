/*
 * Around-closure that forwards captured field-change arguments to
 * XueStuPlanEmptyItemBindingImpl.onFieldChangeAdvice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanEmptyItemBindingCall extends AroundClosure {
    public PlanEmptyItemBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Order is binding, int, object, int, JoinPoint; the ints are unboxed and the boolean
        // result is boxed again for the Object return.
        return Conversions.booleanObject(XueStuPlanEmptyItemBindingImpl.onFieldChangeAdvice((XueStuPlanEmptyItemBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
