/*
 * Around-closure that forwards captured field-change arguments to
 * XueStuItemCourseAllStudyBindingImpl.onFieldChangeJoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemCourseAllStudyBindingCall extends AroundClosure {
    public ItemCourseAllStudyBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Five slots in fixed order: binding, int, object, int, JoinPoint. Changing the packing
        // order without changing this line breaks the casts. The boolean is boxed.
        return Conversions.booleanObject(XueStuItemCourseAllStudyBindingImpl.onFieldChangeJoinPoint((XueStuItemCourseAllStudyBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
