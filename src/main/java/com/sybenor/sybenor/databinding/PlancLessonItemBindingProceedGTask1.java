/*
 * Resumes guardTaskLayout1 when around advice proceeds, passing the captured lesson binding, task
 * item 1 binding, int and join point, and returning the result boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedGTask1 extends AroundClosure {
    public PlancLessonItemBindingProceedGTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Missing or wrongly typed slots throw at the casts below.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayout1((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
