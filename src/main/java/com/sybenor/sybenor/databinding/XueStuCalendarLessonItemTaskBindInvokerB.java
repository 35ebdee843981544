package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerB extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerB(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker B targets applyTaskLayout4Change; suffix letters do not follow layout numbers.
        // Four slots, last one c.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayout4Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
