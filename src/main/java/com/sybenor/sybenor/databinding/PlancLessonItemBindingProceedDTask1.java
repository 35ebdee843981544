/*
 * Proceeds into guardTaskLayout4 with the lesson binding, task item 1 binding, int and join point
 * kept in the closure, and returns its boolean as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedDTask1 extends AroundClosure {
    public PlancLessonItemBindingProceedDTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Only this.state is read, so the body sees the argument order that was fixed when the
        // closure was built.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayout4((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
