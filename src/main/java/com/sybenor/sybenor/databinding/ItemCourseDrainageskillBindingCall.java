/*
 * Around-closure that resumes a field-change call on XueStuItemCourseDrainageskillBindingImpl
 * through its static onFieldChangeJoinPoint method.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemCourseDrainageskillBindingCall extends AroundClosure {
    public ItemCourseDrainageskillBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 are unboxed with Conversions.intValue; slot 2 is passed as a plain Object.
        // The boolean answer is boxed so it can return as Object.
        return Conversions.booleanObject(XueStuItemCourseDrainageskillBindingImpl.onFieldChangeJoinPoint((XueStuItemCourseDrainageskillBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
