/*
 * Resumes the plan lesson task item 2 click through LessonTaskClickListener's static
 * invokeClickAdvice, using the closure's listener, view and join point slots once the advice
 * proceeds.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/** Around-advice closure that runs the original click handler body. */
public class XueStuPlanLessonTaskItem2BindingInnerAClickProceed extends AroundClosure {
    public XueStuPlanLessonTaskItem2BindingInnerAClickProceed(Object[] pState) {
        super(pState);
    }

    @Override
    public Object run(Object[] pState) {
        // Reads the constructor's array, and run's argument plays no part.
        Object[] ajc$state = this.state;
        XueStuPlanLessonTaskItem2BindingImpl.LessonTaskClickListener.invokeClickAdvice((XueStuPlanLessonTaskItem2BindingImpl.LessonTaskClickListener) ajc$state[0], (View) ajc$state[1], (JoinPoint) ajc$state[2]);
        // The handler is void, so proceed gets null.
        return null;
    }
}
