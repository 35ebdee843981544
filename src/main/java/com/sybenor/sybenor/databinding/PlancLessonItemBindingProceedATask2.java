/*
 * Lets around advice continue into guardTaskLayoutBeforeClazzGame, which takes a task item 2
 * binding rather than item 1, along with the lesson binding, an int and the join point from the
 * closure.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedATask2 extends AroundClosure {
    public PlancLessonItemBindingProceedATask2(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // The result is boxed with Conversions.booleanObject because run must return Object.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayoutBeforeClazzGame((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem2Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
