/*
 * AspectJ around-closure whose run forwards a captured listener, View and JoinPoint to the static
 * XueStuStudyPlancTaskItemTaskBindingImpl.OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyPlancTaskItemTaskViewAdvice extends AroundClosure {

    public StudyPlancTaskItemTaskViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The three state entries keep the order listener, View, JoinPoint; args is ignored and
        // null is always what a completed run returns.
        Object[] state = this.state;
        XueStuStudyPlancTaskItemTaskBindingImpl.OnClickListenerImpl listener = (XueStuStudyPlancTaskItemTaskBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyPlancTaskItemTaskBindingImpl.OnClickListenerImpl.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
