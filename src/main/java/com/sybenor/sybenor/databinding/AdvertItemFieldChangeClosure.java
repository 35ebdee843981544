/*
 * Forwards a captured field-change call to one of two advert item binding classes, chosen by the
 * runtime type of the receiver in the state array.
 */
package com.sybenor.sybenor.databinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * Around closure shared by XueStuCalendarAdvertItemBindingImpl, XueStuPlancAdvertItemBindingImpl;
 * the receiver in state[0] picks the body to replay.
 */
public class AdvertItemFieldChangeClosure extends AroundClosure {

    public AdvertItemFieldChangeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The instanceof test decides the body. Any receiver that is not the calendar binding
        // falls through to the cast below, so a third type would fail there with
        // ClassCastException.
        if (state[0] instanceof XueStuCalendarAdvertItemBindingImpl) {
            return Conversions.booleanObject(XueStuCalendarAdvertItemBindingImpl.onFieldChangeAdvice((XueStuCalendarAdvertItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
        }
        // In both branches state[2] passes as Object, entries 1 and 3 are unboxed to int, and the
        // boolean result is boxed.
        return Conversions.booleanObject(XueStuPlancAdvertItemBindingImpl.onFieldChangeBody((XueStuPlancAdvertItemBindingImpl) state[0], Conversions.intValue(state[1]), state[2], Conversions.intValue(state[3]), (JoinPoint) state[4]));
    }
}
