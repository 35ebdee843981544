/*
 * Around-closure that replays a field-change call on XueStuItemCourseValueBoxBindingImpl by
 * passing captured arguments to onFieldChangeClosure.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemCourseValueBoxBindingCall extends AroundClosure {
    public ItemCourseValueBoxBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 must be the value-box binding, slot 4 the JoinPoint; the ints in slots 1 and 3
        // are unboxed. The boolean answer is boxed.
        return Conversions.booleanObject(XueStuItemCourseValueBoxBindingImpl.onFieldChangeClosure((XueStuItemCourseValueBoxBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
