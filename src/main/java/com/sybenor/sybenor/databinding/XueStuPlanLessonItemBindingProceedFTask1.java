/*
 * On proceed, calls applyOnChangeTaskLayout3 with the captured lesson binding, task item 1
 * binding, int and join point, and returns its boolean as a Boolean for the advice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedFTask1 extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedFTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // State comes from construction, not from pState.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.applyOnChangeTaskLayout3((XueStuPlanLessonItemBindingImpl) ajc$state[0], (XueStuPlanLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
