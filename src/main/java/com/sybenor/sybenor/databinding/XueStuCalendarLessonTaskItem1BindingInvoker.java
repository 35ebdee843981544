package com.sybenor.sybenor.databinding;

import org.aspectj.b.a.a_2;
import org.aspectj.b.a.e;
import org.aspectj.lang.c;

public class XueStuCalendarLessonTaskItem1BindingInvoker extends a_2 {

    public XueStuCalendarLessonTaskItem1BindingInvoker(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the stored array, not the argument; slot order binding, value, object, value, c
        // must match fieldChangeAdvice's parameters.
        Object[] closureState = this.state;
        return e.a(
                XueStuCalendarLessonTaskItem1BindingImpl.fieldChangeAdvice(
                        (XueStuCalendarLessonTaskItem1BindingImpl) closureState[0],
                        e.a(closureState[1]),
                        closureState[2],
                        e.a(closureState[3]),
                        (c) closureState[4]));
    }
}
