/*
 * Lets around advice on the task item 2 binding's field change continue into onFieldChangeBody,
 * unboxing the two int slots and returning the boolean boxed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonTaskItem2BindingProceedAState extends AroundClosure {
    public XueStuPlanLessonTaskItem2BindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // pState is not read, and five slots are expected in the order binding, int, object, int,
        // join point.
        Object[] ajc$state = this.state;
        return Conversions.booleanObject(XueStuPlanLessonTaskItem2BindingImpl.onFieldChangeBody((XueStuPlanLessonTaskItem2BindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
