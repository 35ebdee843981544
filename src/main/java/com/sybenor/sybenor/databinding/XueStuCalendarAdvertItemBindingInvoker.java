package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarAdvertItemBindingInvoker extends a_2 {

    public XueStuCalendarAdvertItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the constructor's array, ignoring the argument; slot 0 must be an
        // XueStuCalendarAdvertItemBindingImpl, slot 4 a c.
        Object[] closureState = this.state;
        return e.a(
                XueStuCalendarAdvertItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarAdvertItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
