/*
 * Defers XueStuCalendarLessonItemBindingImpl.applyTaskLayout3Change for AspectJ around advice,
 * carrying the item binding, a XueStuCalendarLessonTaskItem1Binding, an int and the JoinPoint.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonItemTaskBindInvokerD extends AroundClosure {
    public XueStuCalendarLessonItemTaskBindInvokerD(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // D targets layout 3; the four slots come from this.state and the boolean result is boxed
        // for the advice.
        return Conversions.booleanObject(XueStuCalendarLessonItemBindingImpl.applyTaskLayout3Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], Conversions.intValue(closureState[2]), (JoinPoint) closureState[3]));
    }
}
