/*
 * Lets AspectJ around advice proceed into
 * XueStuCalendarBannerItemImageItemBindingImpl.onFieldChangeBody, whose name differs from the
 * onFieldChangeAdvice targeted by the similar closures in this package.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

public class XueStuCalendarBannerItemImageItemBindingInvoker extends AroundClosure {

    public XueStuCalendarBannerItemImageItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Reads this.state, not the run argument; slots 1 and 3 are unboxed ints and slot 2 is
        // passed as Object.
        return Conversions.booleanObject(
                XueStuCalendarBannerItemImageItemBindingImpl.onFieldChangeBody(
                        (XueStuCalendarBannerItemImageItemBindingImpl) closureState[0],
                        Conversions.intValue(closureState[1]),
                        closureState[2],
                        Conversions.intValue(closureState[3]),
                        (JoinPoint) closureState[4]));
    }
}
