/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyFieldChange for AspectJ around advice and
 * returns its boolean boxed as a Boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemBindingInvoker extends AroundClosure {
    public XueStuCalendarLessonItemBindingInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Slots are binding, int, Object, int, JoinPoint; the run parameter is ignored in favour
        // of this.state.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyFieldChange((XueStuCalendarLessonItemBindingImpl) closureState[0], Conversions.intValue(closureState[1]), closureState[2], Conversions.intValue(closureState[3]), (JoinPoint) closureState[4]));
    }
}
