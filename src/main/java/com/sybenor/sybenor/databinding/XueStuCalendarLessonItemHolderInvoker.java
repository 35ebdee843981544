/*
 * Defers the static XueStuCalendarLessonItemBinding.getStudyCourseCalendarLessonItemBody for
 * AspectJ around advice.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemHolderInvoker extends AroundClosure {
    public XueStuCalendarLessonItemHolderInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Unlike the boolean closures, the result is returned as is without boxing, using only the
        // binding and JoinPoint slots.
        return XueStuCalendarLessonItemBinding.getStudyCourseCalendarLessonItemBody((XueStuCalendarLessonItemBinding) closureState[0], (JoinPoint) closureState[1]);
    }
}
