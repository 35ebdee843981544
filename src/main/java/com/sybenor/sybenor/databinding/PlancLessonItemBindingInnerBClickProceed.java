/*
 * Takes the same proceed path for the lesson item's second listener type, OnClickListenerImpl1,
 * whose dispatchClick receives the stored listener, view and join point.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class PlancLessonItemBindingInnerBClickProceed extends AroundClosure {
    public PlancLessonItemBindingInnerBClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // pState is ignored, and the constructor's array is used instead.
        Object[] ajc$state = this.state;
        XueStuPlancLessonItemBindingImpl.OnClickListenerImpl1.dispatchClick((XueStuPlancLessonItemBindingImpl.OnClickListenerImpl1) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // The void handler gives nothing back, so proceed gets null.
        return null;
    }
}
