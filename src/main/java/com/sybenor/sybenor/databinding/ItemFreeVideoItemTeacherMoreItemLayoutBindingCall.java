/*
 * Around-closure that forwards captured field-change arguments to
 * XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl.onFieldChangeBody.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemFreeVideoItemTeacherMoreItemLayoutBindingCall extends AroundClosure {
    public ItemFreeVideoItemTeacherMoreItemLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to the binding and slot 4 to JoinPoint, while slots 1 and 3 are unboxed
        // to int and slot 2 passes unchanged. The returned boolean is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl.onFieldChangeBody((XueStuItemFreeVideoItemTeacherMoreItemLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
