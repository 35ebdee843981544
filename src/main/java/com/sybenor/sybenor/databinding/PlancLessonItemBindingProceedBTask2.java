/*
 * Continues guardTaskLayoutAfterClazzGame under around advice; like the before variant, it uses a
 * task item 2 binding, and the stored lesson binding, int and join point complete the call.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedBTask2 extends AroundClosure {
    public PlancLessonItemBindingProceedBTask2(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // A mismatched slot type throws ClassCastException at these casts.
        return Conversions.booleanObject(XueStuPlancLessonItemBindingImpl.guardTaskLayoutAfterClazzGame((XueStuPlancLessonItemBindingImpl) ajc$state[0], (XueStuPlancLessonTaskItem2Binding) ajc$state[1], Conversions.intValue(ajc$state[2]), (JoinPoint) ajc$state[3]));
    }
}
