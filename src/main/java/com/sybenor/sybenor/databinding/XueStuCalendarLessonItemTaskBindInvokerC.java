/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayout2Change for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerC extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerC(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // C calls the layout 2 variant; check the method name, not the letter, before editing, and
        // keep slot 2 numeric for the unboxing.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout2Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
