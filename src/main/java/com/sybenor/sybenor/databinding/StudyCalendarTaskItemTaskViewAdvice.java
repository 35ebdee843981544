/*
 * AspectJ around-closure whose run forwards a captured TaskClickListener, View and JoinPoint to
 * the static XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCalendarTaskItemTaskViewAdvice extends AroundClosure {

    public StudyCalendarTaskItemTaskViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The listener, View and JoinPoint must occupy state[0], state[1] and state[2]; run
        // ignores args and ends by returning null.
        Object[] state = this.state;
        XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener listener = (XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyCalendarTaskItemTaskBindingImpl.TaskClickListener.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
