/*
 * Wraps XueStuCalendarBannerItemBindingImpl.onFieldChangeAdvice in an AspectJ AroundClosure so
 * around advice can invoke it from arguments captured in advance.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarBannerItemBindingInvoker extends AroundClosure {

    public XueStuCalendarBannerItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Expects binding, int, Object, int, JoinPoint in slots 0 to 4; the result is boxed with
        // Conversions.booleanObject.
        return Conversions.booleanObject(
                XueStuCalendarBannerItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarBannerItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
