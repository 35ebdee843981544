/*
 * Resumes applyOnChangeTaskLayout1 when around advice proceeds, passing the stored lesson binding,
 * task item 1 binding, an unboxed int and the join point, and boxing the result.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedGTask1 extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedGTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // An array with fewer than four slots throws when it is indexed below.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout1((XueStuPlanLessonItemBindingImpl) ajc$state[0], (XueStuPlanLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
