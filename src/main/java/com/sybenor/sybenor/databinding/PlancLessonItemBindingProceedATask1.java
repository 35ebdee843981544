/*
 * On proceed, runs guardTaskLayoutNote for the lesson item binding with the captured binding, a
 * task item 1 binding and an int, and returns its boolean boxed for the advice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedATask1 extends AroundClosure {
    public PlancLessonItemBindingProceedATask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // There are four slots (binding, task binding, int, join point), and the int is unboxed
        // with Conversions.intValue.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayoutNote((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
