/*
 * Resumes clicks routed through the lesson item's TaskClickListener, giving its dispatchClick the
 * captured listener, view and join point once around advice proceeds.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class XueStuPlanLessonItemBindingInnerCClickProceed extends AroundClosure {
    public XueStuPlanLessonItemBindingInnerCClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // The slot order listener, view, join point must match the array built for the closure,
        // and run's parameter is ignored.
        Object[] ajc$state = (Object[]) this.state;
        ((XueStuPlanLessonItemBindingImpl.TaskClickListener) null).dispatchClick((XueStuPlanLessonItemBindingImpl.TaskClickListener) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // Null goes back to the advice because the click is void.
        return null;
    }
}
