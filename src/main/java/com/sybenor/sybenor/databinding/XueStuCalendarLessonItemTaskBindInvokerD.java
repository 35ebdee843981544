package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonItemTaskBindInvokerD extends a_2 {
    public XueStuCalendarLessonItemTaskBindInvokerD(Object[] state) {
        super(state);
    }
    @Override public Object run(Object[] state) {
        Object[] closureState = this.state;
        // The letter suffix does not follow the layout number: invoker D targets
        // applyTaskLayout3Change. Slot 1 must be the task-item binding.
        return e.a(XueStuCalendarLessonItemBindingImpl.applyTaskLayout3Change((XueStuCalendarLessonItemBindingImpl) closureState[0], (XueStuCalendarLessonTaskItem1Binding) closureState[1], e.a(closureState[2]), (c) closureState[3]));
    }
}
