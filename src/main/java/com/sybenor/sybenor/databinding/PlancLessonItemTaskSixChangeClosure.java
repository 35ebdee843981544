/*
 * Replays the task-six change callback from four stored slots (lesson-item binding,
 * XueStuPlancLessonTaskItem1Binding, int, JoinPoint) and returns its boolean as a Boolean object.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeLessonTaskSixBody for XueStuPlancLessonItemBindingImpl from
 * its captured state.
 */
public class PlancLessonItemTaskSixChangeClosure extends AroundClosure {

    public PlancLessonItemTaskSixChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Nothing passed to run is used; each slot is cast to the exact parameter type of
        // onChangeLessonTaskSixBody.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.onChangeLessonTaskSixBody((com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl) state[0], (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
