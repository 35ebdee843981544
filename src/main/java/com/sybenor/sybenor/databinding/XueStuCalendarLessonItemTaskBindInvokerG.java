/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayout5Change for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerG extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerG(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // G targets layout 5, not 6; slot 1 must be a XueStuCalendarLessonTaskItem1Binding or the
        // cast fails.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout5Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
