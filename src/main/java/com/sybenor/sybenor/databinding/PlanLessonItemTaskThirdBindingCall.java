/*
 * Around-closure that replays a task-item change on XueStuPlanLessonItemBindingImpl through its
 * static applyOnChangeTaskLayout2 method.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanLessonItemTaskThirdBindingCall extends AroundClosure {
    public PlanLessonItemTaskThirdBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Four slots in fixed order: parent binding, task-item child binding, int, JoinPoint. A
        // mismatched slot fails its cast. The boolean result is boxed.
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout2((XueStuPlanLessonItemBindingImpl)state[0], (XueStuPlanLessonTaskItem1Binding)state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
