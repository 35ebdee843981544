/*
 * Around-closure that replays a field-change guard on XueStuHolderNewSpecialBindingImpl from
 * arguments captured in its state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HolderNewSpecialBindingCall extends AroundClosure {
    public HolderNewSpecialBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state must hold binding, int, object, int and JoinPoint, in that order.
        // guardFieldChange's boolean is boxed for the Object return.
        return Conversions.booleanObject(XueStuHolderNewSpecialBindingImpl.guardFieldChange((XueStuHolderNewSpecialBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
