/*
 * Resumes applyOnChangeTaskLayoutAfterClazzGame for the plan lesson item binding; like the before
 * variant, it takes a task item 2 binding with an int and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedBTask2 extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedBTask2(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // Slot 2 is unboxed to int, and the other slots are cast to their declared types.
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayoutAfterClazzGame((XueStuPlanLessonItemBindingImpl) ajc$state[0], (XueStuPlanLessonTaskItem2Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
