/*
 * AspectJ around-closure whose run passes a captured BoxClickListener, View and JoinPoint to the
 * static XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyPlanTaskItemBoxViewAdvice extends AroundClosure {

    public StudyPlanTaskItemBoxViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Three entries are expected in state, listener first, then View, then JoinPoint; args is
        // not consulted and run returns null.
        Object[] state = this.state;
        XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener listener = (XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyPlanTaskItemBoxBindingImpl.BoxClickListener.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
