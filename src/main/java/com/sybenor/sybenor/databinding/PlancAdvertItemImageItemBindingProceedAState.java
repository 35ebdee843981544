/*
 * Replays the image item binding's five captured field-change arguments into fieldChangeAdvice
 * when its around advice proceeds, and returns the result as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancAdvertItemImageItemBindingProceedAState extends AroundClosure {
    public PlancAdvertItemImageItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // Slots 1 and 3 go through Conversions.intValue because the array holds only objects, and
        // slot 2 is passed on as it is.
        return Conversions.booleanObject(XueStuPlancAdvertItemImageItemBindingImpl.fieldChangeAdvice((XueStuPlancAdvertItemImageItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
