/*
 * Takes the same proceed route for the lesson item's LessonClickListener: the stored listener,
 * view and join point go to its dispatchClick when around advice continues.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class XueStuPlanLessonItemBindingInnerBClickProceed extends AroundClosure {
    public XueStuPlanLessonItemBindingInnerBClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Arguments come from this.state in the order listener, view, join point.
        Object[] ajc$state = (Object[]) this.state;
        XueStuPlanLessonItemBindingImpl.LessonClickListener.dispatchClick((XueStuPlanLessonItemBindingImpl.LessonClickListener) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // Returns null because the handler has no result.
        return null;
    }
}
