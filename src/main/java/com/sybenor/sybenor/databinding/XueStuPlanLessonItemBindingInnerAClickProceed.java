/*
 * Resumes a click through the lesson item's MasterClickListener after advice proceeds, passing
 * that listener, the view and the join point to the static dispatchClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class XueStuPlanLessonItemBindingInnerAClickProceed extends AroundClosure {
    public XueStuPlanLessonItemBindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // pState is not read, and the constructor's array supplies the arguments.
        Object[] ajc$state = (Object[]) this.state;
        XueStuPlanLessonItemBindingImpl.MasterClickListener.dispatchClick((XueStuPlanLessonItemBindingImpl.MasterClickListener) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // Null is returned because the handler is void.
        return null;
    }
}
