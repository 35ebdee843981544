package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerE extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerE(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker E targets applyTaskLayout1Change; suffix letters and layout numbers do not line
        // up. Four slots, last one c.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayout1Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
