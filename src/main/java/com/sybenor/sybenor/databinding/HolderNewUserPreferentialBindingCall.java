/*
 * Around-closure that resumes a field-change guard on XueStuHolderNewUserPreferentialBindingImpl
 * by unpacking captured state into guardFieldChange.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HolderNewUserPreferentialBindingCall extends AroundClosure {
    public HolderNewUserPreferentialBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to the binding and slot 4 to JoinPoint; slots 1 and 3 are unboxed to int,
        // slot 2 passes unchanged. The result is boxed.
        return Conversions.booleanObject(XueStuHolderNewUserPreferentialBindingImpl.guardFieldChange((XueStuHolderNewUserPreferentialBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
