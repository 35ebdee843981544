/*
 * Resumes the plan lesson task item 1 click after around advice proceeds, forwarding the captured
 * listener, view and join point to OnClickListenerImpl's static dispatchClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class XueStuPlanLessonTaskItem1BindingInnerAClickProceed extends AroundClosure {
    public XueStuPlanLessonTaskItem1BindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // pState is ignored, and the constructor's array must list listener, view and join point
        // in that order.
        Object[] ajc$state = this.state;
        XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl.dispatchClick((XueStuPlanLessonTaskItem1BindingImpl.OnClickListenerImpl) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // Null answers proceed because the handler is void.
        return null;
    }
}
