/*
 * AspectJ around-closure whose run forwards a captured listener, View and JoinPoint to the static
 * XueStuTaskLessonItemBindingImpl.OnClickListenerImpl.onClickImpl.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskLessonItemViewAdvice extends AroundClosure {

    public TaskLessonItemViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state must hold listener, View and JoinPoint in that order; args is unused and run
        // returns null.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl.OnClickListenerImpl listener = (XueStuTaskLessonItemBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuTaskLessonItemBindingImpl.OnClickListenerImpl.onClickImpl(listener, view, joinPoint);
        return null;
    }
}
