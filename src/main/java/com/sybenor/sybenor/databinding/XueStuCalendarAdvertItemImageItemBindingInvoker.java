package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarAdvertItemImageItemBindingInvoker extends a_2 {

    public XueStuCalendarAdvertItemImageItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Five slots in fixed order; slot 2 is passed uncast, and a wrong type in slot 0 or 4
        // throws ClassCastException.
        Object[] closureState = this.state;
        return e.a(
                XueStuCalendarAdvertItemImageItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarAdvertItemImageItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
