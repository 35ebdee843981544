/*
 * Runs a timeline item's field-change handling on behalf of the around advice, taking the binding,
 * local field id, object, field id and join point from state slots 0 to 4.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onFieldChangeBody for XueStuPlanLessonTaskItemTimelineBindingImpl
 * from its captured state.
 */
public class TaskItemTimelineFieldChangeClosure extends AroundClosure {

    public TaskItemTimelineFieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The handler's boolean is boxed so the advice can pass it back through Object.
        return Conversions.booleanObject(XueStuPlanLessonTaskItemTimelineBindingImpl.onFieldChangeBody((XueStuPlanLessonTaskItemTimelineBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
