/*
 * Holds the binding, an item-1 task binding, an int and the JoinPoint, and on run hands them to
 * the task-three change body of the lesson-item binding, returning the result boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure that replays onChangeLessonTaskThreeBody for XueStuPlancLessonItemBindingImpl
 * from its captured state.
 */
public class PlancLessonItemTaskThreeChangeClosure extends AroundClosure {

    public PlancLessonItemTaskThreeChangeClosure(Object[] state) {
        super(state);
    }

    /**
     * The array is read rather than args, so calling run again repeats the call with the same
     * child binding and int.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.onChangeLessonTaskThreeBody((com.sybenor.sybenor.databinding.XueStuPlancLessonItemBindingImpl) state[0], (com.sybenor.sybenor.databinding.XueStuPlancLessonTaskItem1Binding) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]));
    }
}
