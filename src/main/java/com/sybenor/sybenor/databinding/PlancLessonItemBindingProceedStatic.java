package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the woven original body with the captured state. */
public class PlancLessonItemBindingProceedStatic extends AroundClosure {
    public PlancLessonItemBindingProceedStatic(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        Object[] ajc$state = this.state;
        // The result of readLessonItem is returned unchanged, with no boxing. Slot 0 is the
        // binding and slot 1 the join point.
        return XueStuPlancLessonItemBinding.getLessonItemAroundBody((XueStuPlancLessonItemBinding) ajc$state[0], (JoinPoint) ajc$state[1]);
    }
}
