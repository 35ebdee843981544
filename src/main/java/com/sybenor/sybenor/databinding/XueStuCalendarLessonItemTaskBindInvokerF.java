/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayout6Change for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerF extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerF(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // F targets layout 6, not 5; only the constructor's array is read and the run parameter is
        // ignored.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout6Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
