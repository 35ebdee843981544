/*
 * Holds the four arguments of the task-one change callback (lesson-item binding,
 * XueStuPlancLessonTaskItem1Binding, int, JoinPoint) and replays them unchanged each time run is
 * called.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeLessonTaskOneBody for XueStuPlancLessonItemBindingImpl from
 * its captured state.
 */
public class PlancLessonItemTaskOneChangeClosure extends AroundClosure {

    public PlancLessonItemTaskOneChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 2 is unboxed with Conversions.intValue, and the boolean result is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.onChangeLessonTaskOneBody((com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl) state[0], (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
