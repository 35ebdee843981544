/*
 * Around-closure that forwards captured field-change arguments to
 * XueStuItemFreeVideoFooterItemLayoutBindingImpl.onFieldChangeClosure when resumed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemFreeVideoFooterItemLayoutBindingCall extends AroundClosure {
    public ItemFreeVideoFooterItemLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads slots in order binding, int, object, int, JoinPoint; the builder of this closure
        // must pack them the same way. The boolean result is boxed before returning.
        return Conversions.booleanObject(XueStuItemFreeVideoFooterItemLayoutBindingImpl.onFieldChangeClosure((XueStuItemFreeVideoFooterItemLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
