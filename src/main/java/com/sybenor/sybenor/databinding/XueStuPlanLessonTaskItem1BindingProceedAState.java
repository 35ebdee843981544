/*
 * Continues the task item 1 binding's field-change path under around advice, calling
 * isFieldChangeSkipped with the stored binding, two unboxed ints, an object and the join point.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class XueStuPlanLessonTaskItem1BindingProceedAState extends AroundClosure {
    public XueStuPlanLessonTaskItem1BindingProceedAState(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Only this.state is used.
        Object[] ajc$state = this.state;
        // The boolean that isFieldChangeSkipped returns is boxed before it goes back through
        // proceed.
        return Conversions.booleanObject(XueStuPlanLessonTaskItem1BindingImpl.isFieldChangeSkipped((XueStuPlanLessonTaskItem1BindingImpl) ajc$state[0], Conversions.intValue(ajc$state[1]), ajc$state[2], Conversions.intValue(ajc$state[3]), (JoinPoint) ajc$state[4]));
    }
}
