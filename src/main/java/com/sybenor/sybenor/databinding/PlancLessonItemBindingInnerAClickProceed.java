/*
 * Resumes the lesson item's first click listener after around advice proceeds, forwarding
 * listener, view and join point to dispatchClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class PlancLessonItemBindingInnerAClickProceed extends AroundClosure {
    public PlancLessonItemBindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Only the constructor's array is read, and it must keep the slot order listener, view,
        // join point.
        Object[] ajc$state = this.state;
        XueStuPlancLessonItemBindingImpl.OnClickListenerImpl.dispatchClick((XueStuPlancLessonItemBindingImpl.OnClickListenerImpl) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // A click has nothing to return, so the result is null.
        return null;
    }
}
