/*
 * Lets around advice on the lesson task item 1 binding's field change continue into
 * onFieldChangeAdvice, converting the stored int slots and boxing the boolean reply.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonTaskItem1BindingProceedAState extends AroundClosure {
    public PlancLessonTaskItem1BindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // State is fixed at construction, so run's argument does not affect the call.
        Object[] ajc$state = this.state;
        // Expects five slots in the order binding, int, object, int, join point.
        return Conversions.booleanObject(XueStuPlancLessonTaskItem1BindingImpl.onFieldChangeAdvice((XueStuPlancLessonTaskItem1BindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
