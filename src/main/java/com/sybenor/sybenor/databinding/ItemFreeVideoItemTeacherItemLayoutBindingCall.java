/*
 * Around-closure that replays a field-change call on
 * XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl through handleFieldChange using captured
 * state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemFreeVideoItemTeacherItemLayoutBindingCall extends AroundClosure {
    public ItemFreeVideoItemTeacherItemLayoutBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots are read by position: binding, int, object, int, JoinPoint. A reordered slot
        // throws ClassCastException at its cast. The boolean from handleFieldChange is boxed for
        // the Object return.
        return Conversions.booleanObject(XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl.handleFieldChange((XueStuItemFreeVideoItemTeacherItemLayoutBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
