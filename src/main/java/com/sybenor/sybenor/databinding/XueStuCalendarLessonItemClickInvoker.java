/*
 * Lets AspectJ around advice proceed into OnClickListenerImpl.applyOnClick of
 * XueStuCalendarLessonItemBindingImpl with the captured listener, View and JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import android.view.View;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemClickInvoker extends AroundClosure {
    public XueStuCalendarLessonItemClickInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The advice receives null once applyOnClick has run.
        XueStuCalendarLessonItemBindingImpl.OnClickListenerImpl.applyOnClick((XueStuCalendarLessonItemBindingImpl.OnClickListenerImpl) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]); return null;
    }
}
