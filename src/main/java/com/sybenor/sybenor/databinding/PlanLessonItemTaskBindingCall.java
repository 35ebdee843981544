/*
 * Around-closure that resumes a change notification for a task-item child binding through
 * XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout5.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class PlanLessonItemTaskBindingCall extends AroundClosure {
    public PlanLessonItemTaskBindingCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Uses four slots: parent binding, XueStuPlanLessonTaskItem1Binding child, an int unboxed
        // from slot 2, and the JoinPoint. The boolean result is boxed.
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout5((XueStuPlanLessonItemBindingImpl)state[0], (XueStuPlanLessonTaskItem1Binding)state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
