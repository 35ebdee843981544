/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayout1Change for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerE extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerE(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // E targets layout 1 even though its letter is fifth; slot 2 is unboxed and the boolean
        // result boxed.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout1Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
