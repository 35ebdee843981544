/*
 * Around-closure that replays a field-change call on XueStuItemCourseMasterLessonsBindingImpl from
 * arguments held in its state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ItemCourseMasterLessonsBindingCall extends AroundClosure {
    public ItemCourseMasterLessonsBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Expects binding, int, object, int, JoinPoint in slots 0 to 4. A wrong type in any slot
        // throws at its cast. The boolean result is boxed.
        return Conversions.booleanObject(XueStuItemCourseMasterLessonsBindingImpl.onFieldChangeJoinPoint((XueStuItemCourseMasterLessonsBindingImpl)state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
