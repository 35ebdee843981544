/*
 * Defers XueStuCalendarLessonTaskItem1BindingImpl.OnClickListenerImpl.clickAdvice so AspectJ
 * around advice can carry out the click with the captured listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonTaskItem1ClickInvoker extends AroundClosure {

    public XueStuCalendarLessonTaskItem1ClickInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        XueStuCalendarLessonTaskItem1BindingImpl.OnClickListenerImpl.clickAdvice(
                (XueStuCalendarLessonTaskItem1BindingImpl.OnClickListenerImpl) closureState[0],
                (View) closureState[1],
                (JoinPoint) closureState[2]);
        // The outcome of clickAdvice is not forwarded; the advice gets null.
        return null;
    }
}
