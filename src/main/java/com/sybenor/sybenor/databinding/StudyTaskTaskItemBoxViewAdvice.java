/*
 * AspectJ around-closure whose run hands a captured listener, View and JoinPoint to the static
 * XueStuStudyTaskTaskItemBoxBindingImpl.OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StudyTaskTaskItemBoxViewAdvice extends AroundClosure {

    public StudyTaskTaskItemBoxViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // Casts at indexes 0 to 2 fail with ClassCastException if the creator stored another
        // layout; args is unused and run returns null.
        Object[] state = this.state;
        XueStuStudyTaskTaskItemBoxBindingImpl.OnClickListenerImpl listener = (XueStuStudyTaskTaskItemBoxBindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuStudyTaskTaskItemBoxBindingImpl.OnClickListenerImpl.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
