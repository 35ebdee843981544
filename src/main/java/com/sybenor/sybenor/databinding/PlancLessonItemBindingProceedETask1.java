/*
 * Continues guardTaskLayout2 once around advice proceeds, unpacking the lesson binding, a task
 * item 1 binding, an int and the join point, and boxing the boolean it gives back.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedETask1 extends AroundClosure {
    public PlancLessonItemBindingProceedETask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The constructor's array, not pState, supplies every argument.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayout2((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
