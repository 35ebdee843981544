/*
 * AspectJ around-closure whose run hands a captured listener, View and JoinPoint to the static
 * XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyPlanTaskItemTaskViewAdvice extends AroundClosure {

    public StudyPlanTaskItemTaskViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Only the captured state is used; args is ignored, and the null below is run's result for
        // every call that completes.
        Object[] state = this.state;
        XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl listener = (XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyPlanTaskItemTaskBindingImpl.OnClickListenerImpl.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
