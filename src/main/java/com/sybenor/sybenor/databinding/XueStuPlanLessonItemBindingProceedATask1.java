/*
 * Proceeds into applyOnChangeTaskLayoutNote for the plan lesson item binding, passing a task item
 * 1 binding, an int and the join point taken from the closure's four stored slots.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedATask1 extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedATask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Slot types are checked only by the casts below, which throw on a mismatch.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayoutNote((XueStuPlanLessonItemBindingImpl) ajc$state[0], (XueStuPlanLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
