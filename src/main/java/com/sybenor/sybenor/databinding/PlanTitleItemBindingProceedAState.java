/*
 * Lets around advice on a title item's change callback continue into its body, unboxing the two
 * stored ints and returning the body's boolean boxed for the advice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlanTitleItemBindingProceedAState extends AroundClosure {
    public PlanTitleItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // Slots are read as binding, int, object, int, join point, so a shorter array or other
        // types throw at this line.
        return Conversions.booleanObject(XueStuPlanTitleItemBindingImpl.onFieldChangeBody((XueStuPlanTitleItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
