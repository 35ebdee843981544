/*
 * Holds the binding, a StudyCourseCalendarLessonItem and the JoinPoint so AspectJ around advice
 * can proceed into applyStudyCourseCalendarLessonItem later.
 */
package com.sybenor.sybenor.databinding;

import com.sybenor.sybenor.study.viewmodel.StudyCourseCalendarFragmentViewModel;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemBindInvoker extends AroundClosure {
    public XueStuCalendarLessonItemBindInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Nothing from applyStudyCourseCalendarLessonItem reaches the advice; run returns null
        // after the call.
        XueStuCalendarLessonItemBindingImpl.applyStudyCourseCalendarLessonItem((XueStuCalendarLessonItemBindingImpl) closureState[0], (StudyCourseCalendarFragmentViewModel.StudyCourseCalendarLessonItem) closureState[1], (JoinPoint) closureState[2]); return null;
    }
}
