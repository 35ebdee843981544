/*
 * Resumes the lesson task item 1 click after around advice proceeds, calling onClickAdvice with
 * the listener, view and join point captured in the closure.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class PlancLessonTaskItem1BindingInnerAClickProceed extends AroundClosure {
    public PlancLessonTaskItem1BindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // pState is unused, and the three slots must keep the order listener, view, join point.
        Object[] ajc$state = this.state;
        XueStuPlancLessonTaskItem1BindingImpl.OnClickListenerImpl.onClickAdvice((XueStuPlancLessonTaskItem1BindingImpl.OnClickListenerImpl) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // The click body is void, so null is returned.
        return null;
    }
}
