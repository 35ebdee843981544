/*
 * Runs guardTaskLayout5 when its around advice proceeds, taking the lesson binding, a task item 1
 * binding, an unboxed int and the join point from the closure's state.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedCTask1 extends AroundClosure {
    public PlancLessonItemBindingProceedCTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // run returns the boolean wrapped as a Boolean, and the advice receives that from proceed.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayout5((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
