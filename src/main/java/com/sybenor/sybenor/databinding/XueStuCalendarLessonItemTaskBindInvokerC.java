package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerC extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerC(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker C targets applyTaskLayout2Change; suffix letters do not follow layout numbers.
        // Slot 2 passes through e.a.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayout2Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
