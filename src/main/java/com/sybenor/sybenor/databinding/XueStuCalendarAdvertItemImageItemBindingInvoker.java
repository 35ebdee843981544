/*
 * Defers XueStuCalendarAdvertItemImageItemBindingImpl.onFieldChangeAdvice inside an AspectJ
 * AroundClosure so around advice can run it later and get a boxed boolean.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarAdvertItemImageItemBindingInvoker extends AroundClosure {

    /**
     * AroundClosure keeps the array as state, which run reads; the array given to run itself is
     * unused.
     */
    public XueStuCalendarAdvertItemImageItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        return Conversions.booleanObject(
                XueStuCalendarAdvertItemImageItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarAdvertItemImageItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
