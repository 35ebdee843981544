/*
 * Runs applyOnChangeTaskLayout6 on proceed, rebuilding the lesson binding, task item 1 binding,
 * int and join point from stored objects, and returning the boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedBTask1 extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedBTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The constructor's array drives the call, and run's own argument is never used.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout6((XueStuPlanLessonItemBindingImpl) ajc$state[0], (XueStuPlanLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
