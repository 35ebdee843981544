/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayout4Change for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerB extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerB(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker B maps to layout 4, not 2; the suffix letters A to G do not track the layout
        // numbers.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout4Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
