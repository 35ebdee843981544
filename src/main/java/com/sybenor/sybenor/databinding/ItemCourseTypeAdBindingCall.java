/*
 * Around-closure that forwards a captured field-change call to
 * XueStuItemCourseTypeAdBindingImpl.onFieldChangeClosure.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemCourseTypeAdBindingCall extends AroundClosure {
    public ItemCourseTypeAdBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Unpacks binding, int, object, int, JoinPoint by position, then boxes the boolean from
        // onFieldChangeClosure for the Object return.
        return Conversions.booleanObject(XueStuItemCourseTypeAdBindingImpl.onFieldChangeClosure((XueStuItemCourseTypeAdBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
