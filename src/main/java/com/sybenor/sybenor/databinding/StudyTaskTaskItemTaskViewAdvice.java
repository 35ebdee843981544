/*
 * AspectJ around-closure whose run forwards a captured listener, View and JoinPoint to the static
 * XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl.dispatchClick.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyTaskTaskItemTaskViewAdvice extends AroundClosure {

    public StudyTaskTaskItemTaskViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state holds exactly these three entries in this order; args is ignored and run returns
        // null once dispatchClick completes.
        Object[] state = this.state;
        XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl listener = (XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyTaskTaskItemTaskBindingImpl.OnClickListenerImpl.dispatchClick(listener, view, joinPoint);
        return null;
    }
}
