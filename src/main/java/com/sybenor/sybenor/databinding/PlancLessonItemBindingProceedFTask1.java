/*
 * Runs guardTaskLayout3 on proceed for the lesson item binding, with its task item 1 binding, an
 * unboxed int and the join point taken from the stored four-slot array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedFTask1 extends AroundClosure {
    public PlancLessonItemBindingProceedFTask1(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // The boolean outcome is boxed so that run can return it as Object.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayout3((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem1Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
