/*
 * AspectJ around-closure that carries a captured field-change call. Its run method reads state
 * slots 0–4 (the binding, an int, the changed object, another int and the join point), passes them
 * to ActivityAadownloadBindingImpl.onFieldChangeBody, and boxes the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class AadownloadBindingClosure extends AroundClosure {
    public AadownloadBindingClosure(Object state[]) {
        super(state);
    }

    @Override
    public Object run(Object[] params) {
        Object[] state = getState();
        return Conversions.booleanObject(ActivityAadownloadBindingImpl.onFieldChangeBody((com.sybenor.sybenor.databinding.ActivityAadownloadBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
