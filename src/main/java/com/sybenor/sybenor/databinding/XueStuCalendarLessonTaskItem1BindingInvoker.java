/*
 * Lets AspectJ around advice proceed into
 * XueStuCalendarLessonTaskItem1BindingImpl.fieldChangeAdvice, with its five arguments captured in
 * the closure's state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarLessonTaskItem1BindingInvoker extends AroundClosure {

    /**
     * AroundClosure keeps the array as state; run reads it back and ignores its own parameter.
     */
    public XueStuCalendarLessonTaskItem1BindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The two ints are unboxed from slots 1 and 3, and the boolean is boxed on return.
        return Conversions.booleanObject(
                XueStuCalendarLessonTaskItem1BindingImpl.fieldChangeAdvice(
                        (XueStuCalendarLessonTaskItem1BindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
