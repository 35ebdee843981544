/*
 * Around-closure that resumes a field-change call on XueStuItemFreeVideoItemLayoutBindingImpl via
 * its static handleFieldChange method.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemFreeVideoItemLayoutBindingCall extends AroundClosure {
    public ItemFreeVideoItemLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots 1 and 3 become ints through Conversions.intValue, slot 2 stays an Object and slot
        // 4 is cast to JoinPoint. The boolean answer is boxed.
        return Conversions.booleanObject(XueStuItemFreeVideoItemLayoutBindingImpl.handleFieldChange((XueStuItemFreeVideoItemLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
