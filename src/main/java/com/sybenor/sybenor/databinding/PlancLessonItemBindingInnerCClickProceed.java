/*
 * Resumes clicks for the lesson item's third listener type, OnClickListenerImpl2, passing the
 * captured listener, view and join point to its dispatchClick when advice proceeds.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class PlancLessonItemBindingInnerCClickProceed extends AroundClosure {
    public PlancLessonItemBindingInnerCClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The array from the constructor supplies all three arguments, and run's parameter is
        // unused.
        Object[] ajc$state = this.state;
        ((XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2) null).dispatchClick((XueStuPlancLessonItemBindingImpl.OnClickListenerImpl2) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // proceed gets null because the handler is void.
        return null;
    }
}
