/*
 * Continues the plan lesson item binding's field-change call under around advice, handing
 * dispatchFieldChange the stored binding, two unboxed ints, an object and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonItemBindingProceedAState extends AroundClosure {
    public XueStuPlanLessonItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Uses the constructor's array, and pState is not read.
        Object[] ajc$state = this.state;
        // The boolean result is boxed because run returns Object.
        return Conversions.booleanObject(XueStuPlanLessonItemBindingImpl.dispatchFieldChange((XueStuPlanLessonItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
