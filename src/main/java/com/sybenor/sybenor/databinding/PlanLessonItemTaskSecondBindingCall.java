/*
 * Around-closure that forwards a captured task-item change to
 * XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout4 when resumed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanLessonItemTaskSecondBindingCall extends AroundClosure {
    public PlanLessonItemTaskSecondBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the parent binding, slot 1 the task-item child, slot 2 an int and slot 3 the
        // JoinPoint. The boolean answer is boxed for the return.
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout4((XueStuPlanLessonItemBindingImpl)state[0], (XueStuPlanLessonTaskItem1Binding)state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
