package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerF extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerF(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // Invoker F targets applyTaskLayout6Change, not layout 5 or 4; check the method name, not
        // the suffix letter, when editing.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayout6Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
