package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarBannerItemImageItemBindingInvoker extends a_2 {

    public XueStuCalendarBannerItemImageItemBindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Five slots; slots 1 and 3 go through e.a, slot 2 passes uncast, and only slots 0 and 4
        // are type-checked.
        Object[] closureState = this.state;
        return e.a(
                XueStuCalendarBannerItemImageItemBindingImpl.onFieldChangeAdvice(
                        (XueStuCalendarBannerItemImageItemBindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
