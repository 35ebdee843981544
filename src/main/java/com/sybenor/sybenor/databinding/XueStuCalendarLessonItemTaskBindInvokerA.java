/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayoutNoteChange for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerA extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerA(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The letter suffix does not follow the target: A calls the Note variant; slot 2 is
        // unboxed and the boolean boxed.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayoutNoteChange((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
