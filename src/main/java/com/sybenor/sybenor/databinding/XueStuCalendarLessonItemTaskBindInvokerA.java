package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerA extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerA(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker A targets applyTaskLayoutNoteChange, the only non-numbered layout; slot 1 must
        // be an XueStuCalendarLessonTaskItem1Binding.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayoutNoteChange((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
