package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemHolderInvoker extends a_2 {
    public XueStuCalendarLessonItemHolderInvoker(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Only two slots: binding and c. readLessonItem's result is returned directly, without
        // passing through e.a.
        return XueStuCalendarLessonItemBinding.readLessonItem((XueStuCalendarLessonItemBinding) closureState[0], (c) closureState[1]);
    }
}
