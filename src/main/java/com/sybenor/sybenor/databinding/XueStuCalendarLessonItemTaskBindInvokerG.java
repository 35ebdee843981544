package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerG extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerG(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker G targets applyTaskLayout5Change; suffix letters do not follow layout numbers.
        // Four slots, slot 2 through e.a.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayout5Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
