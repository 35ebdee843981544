/*
 * Continues the lesson item binding's field-change call for around advice: dispatchFieldChange
 * gets the stored binding, two unboxed ints, an object and the join point, and its boolean comes
 * back boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedAState extends AroundClosure {
    public PlancLessonItemBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The arguments are read from the constructor's array, not from pState.
        Object[] ajc$state = this.state;
        // Five slots are required in this order, and fewer throw ArrayIndexOutOfBoundsException.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.dispatchFieldChange((XueStuPlancLessonItemBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
