package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarBannerItemBindingInvoker extends a_2 {

    public XueStuCalendarBannerItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses this.state, not the argument; slot order binding, value, object, value, c must
        // match onFieldChangeAdvice's parameters.
        Object[] closureState = this.state;
        return e.a(
                XueStuCalendarBannerItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarBannerItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
