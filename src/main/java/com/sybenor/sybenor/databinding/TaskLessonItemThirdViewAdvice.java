/*
 * AspectJ around-closure whose run passes a captured OnClickListenerImpl2, View and JoinPoint on
 * to onClickImpl.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TaskLessonItemThirdViewAdvice extends AroundClosure {

    public TaskLessonItemThirdViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The three entries come from state by index, never from args; run returns null once
        // onClickImpl completes.
        Object[] state = this.state;
        XueStuTaskLessonItemBindingImpl.OnClickListenerImpl2 listener = (XueStuTaskLessonItemBindingImpl.OnClickListenerImpl2)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        ((XueStuTaskLessonItemBindingImpl.OnClickListenerImpl2)null).onClickImpl(listener, view, joinPoint);
        return null;
    }
}
