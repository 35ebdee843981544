/*
 * Proceeds into guardTaskLayout6 for the lesson item binding, unpacking the binding, a task item 1
 * binding, an int and the join point from the stored array, and boxing the boolean result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedBTask1 extends AroundClosure {
    public PlancLessonItemBindingProceedBTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The array passed to run is not consulted.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayout6((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
