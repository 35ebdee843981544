/*
 * Lets around advice continue into applyOnChangeTaskLayoutBeforeClazzGame, whose second argument
 * is a task item 2 binding, along with the stored lesson binding, an int and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedATask2 extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedATask2(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // Conversions.booleanObject boxes the result that is returned through proceed.
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayoutBeforeClazzGame((XueStuPlanLessonItemBindingImpl) ajc$state[0], (XueStuPlanLessonTaskItem2Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
