/*
 * Around-closure that replays a field-change call on XueStuPlanAdvertItemImageItemBindingImpl
 * through its static onFieldChangeAdvice method.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanAdvertItemImageItemBindingCall extends AroundClosure {
    public PlanAdvertItemImageItemBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks five slots by index, unboxing slots 1 and 3 to int and casting slot 4 to
        // JoinPoint. The boolean answer is boxed.
        return Conversions.booleanObject(XueStuPlanAdvertItemImageItemBindingImpl.onFieldChangeAdvice((XueStuPlanAdvertItemImageItemBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
