/*
 * AspectJ around-closure whose run hands a captured OnClickListenerImpl1, View and JoinPoint to
 * the static XueStuTaskLessonItemBindingImpl.OnClickListenerImpl1.onClickImpl.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskLessonItemSecondViewAdvice extends AroundClosure {

    public TaskLessonItemSecondViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The three entries are read by index from state, never from args; run returns null after
        // the call.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl.OnClickListenerImpl1 listener = (XueStuTaskLessonItemBindingImpl.OnClickListenerImpl1)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuTaskLessonItemBindingImpl.OnClickListenerImpl1.onClickImpl(listener, view, joinPoint);
        return null;
    }
}
