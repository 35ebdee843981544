/*
 * Carries the calendar dialog binding's field-change arguments across its around advice and, on
 * proceed, calls fieldChangeAdvice with them, boxing the boolean it returns.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancCalendarDialogBindingProceedAState extends AroundClosure {
    public PlancCalendarDialogBindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // State comes from the constructor, and the array passed to run is never read.
        Object[] ajc$state = this.state;
        // The index order binding, int, object, int, join point must match the array the advice
        // built.
        return Conversions.booleanObject(XueStuPlancCalendarDialogBindingImpl.fieldChangeAdvice((XueStuPlancCalendarDialogBindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
