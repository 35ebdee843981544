/*
 * AspectJ around-closure whose run takes a listener, a View and a JoinPoint from state and passes
 * them to XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyCalendarTaskItemBoxViewAdvice extends AroundClosure {

    public StudyCalendarTaskItemBoxViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // args is unused; run reads the three captured entries by index and returns null once the
        // forwarded call completes.
        Object[] state = this.state;
        XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl listener = (XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyCalendarTaskItemBoxBindingImpl.OnClickListenerImpl.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
