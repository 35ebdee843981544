/*
 * Around-closure that forwards a captured field-change call to
 * XueStuHolderMasterKanackBindingImpl.guardFieldChange when resumed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HolderMasterKanackBindingCall extends AroundClosure {
    public HolderMasterKanackBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads five slots by index, unboxing slots 1 and 3 to int and casting slot 4 to
        // JoinPoint. The boolean answer is boxed.
        return Conversions.booleanObject(XueStuHolderMasterKanackBindingImpl.guardFieldChange((XueStuHolderMasterKanackBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
