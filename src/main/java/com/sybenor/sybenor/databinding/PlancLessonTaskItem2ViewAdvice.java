/*
 * AspectJ around-closure whose run forwards a captured listener, View and JoinPoint to the static
 * XueStuPlancLessonTaskItem2BindingImpl.OnClickListenerImpl.onClickAdvice.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PlancLessonTaskItem2ViewAdvice extends AroundClosure {

    public PlancLessonTaskItem2ViewAdvice(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // state must hold exactly listener, View and JoinPoint at indexes 0 to 2; args is not
        // consulted and run returns null once the call completes.
        Object[] state = this.state;
        XueStuPlancLessonTaskItem2BindingImpl.OnClickListenerImpl listener = (XueStuPlancLessonTaskItem2BindingImpl.OnClickListenerImpl)state[0];
        View view = (View)state[1];
        JoinPoint joinPoint = (JoinPoint)state[2];
        XueStuPlancLessonTaskItem2BindingImpl.OnClickListenerImpl.onClickAdvice(listener, view, joinPoint);
        return null;
    }
}
