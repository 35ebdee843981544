package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemBindingInvoker extends a_2 {
    public XueStuCalendarLessonItemBindingInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Five slots, unlike the four-slot task invokers; slots 1 and 3 go through e.a, slot 2
        // passes uncast.
        return e.a(XueStuCalendarLessonItemBindingImpl.dispatchTaskLayoutChange((XueStuCalendarLessonItemBindingImpl) closureState[0], e.a(closureState[1]), closureState[2], e.a(closureState[3]), (c) closureState[4]));
    }
}
