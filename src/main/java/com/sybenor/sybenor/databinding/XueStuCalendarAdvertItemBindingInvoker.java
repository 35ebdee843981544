/*
 * Lets AspectJ around advice proceed into XueStuCalendarAdvertItemBindingImpl.onFieldChangeAdvice
 * from a five-slot array captured when the closure is constructed.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarAdvertItemBindingInvoker extends AroundClosure {

    public XueStuCalendarAdvertItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The two int slots are unboxed, the Object slot passes through uncast, and the boolean is
        // boxed for the Object return.
        return Conversions.booleanObject(
                XueStuCalendarAdvertItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarAdvertItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
